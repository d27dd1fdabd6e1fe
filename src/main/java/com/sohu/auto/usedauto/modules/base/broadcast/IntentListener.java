/*
 * Callback that LocalBroadcastHelper's receiver invokes with each local broadcast intent.
 */
package com.sohu.auto.usedauto.modules.base.broadcast;

import android.content.Intent;

public interface IntentListener
{
	public abstract void onIntentReceived(Intent intent);
}
