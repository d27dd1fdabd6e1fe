/*
 * Turns handler messages into dialogs: what 0 shows the text in msg.obj with an OK button that
 * does nothing, what 1 shows it with an OK button that opens the login screen, and other codes are
 * ignored.
 */
package com.sohu.auto.usedauto.modules.base;

import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class MessageCallback implements Handler.Callback {
    final BaseActivity activity;

    MessageCallback(BaseActivity baseactivity)
    {
        activity = baseactivity;
    }

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {
			// msg.obj must be a String or the cast throws.
			ThreeButtonDialog.create(activity.activity)
					.setMessage((String) msg.obj)
					.setOkButton("确定", new NoOpClickListener(this)).show();
			break;
		}
		case 1: {
			ThreeButtonDialog.create(activity.activity)
					.setMessage((String) msg.obj)
					.setOkButton("确定", new LoginClickListener(this)).show();
			break;
		}
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run too, which does nothing for the
		// plain Handler used in BaseActivity.
		return false;
	}
}
