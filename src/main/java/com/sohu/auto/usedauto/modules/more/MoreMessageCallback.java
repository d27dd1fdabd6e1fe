/*
 * Handles messages posted to MoreActivity's handler: what 0 starts RecommendListActivity and other
 * codes are ignored. Returning false lets the Handler run its own handleMessage as well.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class MoreMessageCallback implements Handler.Callback {

	final MoreActivity activity;

	MoreMessageCallback(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Intent intent = new Intent();
			intent.setClass(activity, RecommendListActivity.class);
			activity.activity.startActivity(intent);
			break;
		}
		return false;
	}

}
