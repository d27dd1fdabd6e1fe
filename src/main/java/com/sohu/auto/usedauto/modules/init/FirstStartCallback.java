/*
 * Handler callback for FirstStartSelectActivity: message 0, sent by PersonalEnterListener, opens
 * PersonalMainActivity, finishes the selection screen and fades between them; other codes do
 * nothing.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.modules.PersonalMainActivity;

final class FirstStartCallback implements Handler.Callback {

	final FirstStartSelectActivity activity;

	FirstStartCallback(FirstStartSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {
			Intent intent = new Intent(activity.activity,
					PersonalMainActivity.class);
			activity.activity.startActivity(intent);
			activity.finish();
			activity.overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);

			break;
		}
		default:
			break;
		}
		// Returning false lets the Handler run its own handleMessage after this one.
		return false;
	}

}
