/*
 * Routes brand-screen messages to BrandActivity: code 1 builds the groups, code 3 sets up the
 * adapter, code 7 shows a short toast, and other codes are ignored.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class BrandHandlerCallback implements Handler.Callback {
	BrandHandlerCallback(BrandActivity activity) {
		this.activity = activity;
	}

	final BrandActivity activity;

	@Override
	public final boolean handleMessage(final Message msg) {
		switch (msg.what) {
		case 1:
			activity.buildGroups();
			break;

		case 3:
			activity.setupAdapter();
			break;

		case 7:
			// msg.obj must be a String here, or the cast throws ClassCastException.
			Toast.makeText(activity.activity, (String) msg.obj,
					Toast.LENGTH_SHORT).show();
			break;

		default:
			break;
		}
		return false;
	}
}
