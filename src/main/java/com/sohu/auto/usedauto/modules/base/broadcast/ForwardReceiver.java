/*
 * Receiver registered by LocalBroadcastHelper that hands each received intent to the helper's
 * current listener.
 */
package com.sohu.auto.usedauto.modules.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ForwardReceiver extends BroadcastReceiver {
	final LocalBroadcastHelper helper;

	ForwardReceiver(LocalBroadcastHelper localbroadcasthelper) {
		helper = localbroadcasthelper;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// With no listener set, the intent is dropped.
		if (helper.listener != null) {
			helper.listener.onIntentReceived(intent);
		}
	}
}
