/*
 * Message handler for the dealer login screen. Message 0 hides the progress and shows the message
 * text as a toast, 1 opens the dealer main screen, and 2 opens the personal screen with cars taken
 * from the bundle. Cases 1 and 2 also finish the login activity and use a fade transition.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.modules.CarTongBaoMainActivity;
import com.sohu.auto.usedauto.modules.PersonalMainActivity;

import java.util.ArrayList;

final class LoginHandlerCallback implements Handler.Callback {
	final CarTongBaoLoginActivity activity;

	LoginHandlerCallback(CarTongBaoLoginActivity carTongBaoLoginActivity) {
		this.activity = carTongBaoLoginActivity;
	}

	@Override
	public boolean handleMessage(Message msg) {

		switch (msg.what) {

		case 0: {
			activity.loginListener.hideProgress();
			// msg.obj must be a String, which is what DealerCheckCallback and LoginResultCallback
			// send.
			activity.loginListener.showToast((String) msg.obj);
			break;
		}

		case 1: {
			Intent intent = new Intent(activity, CarTongBaoMainActivity.class);
			// DealerCheckCallback sets dealerId before it posts message 1.
			intent.putExtra("DealerId", activity.app.dealerId);
			activity.startActivity(intent);
			activity.finish();
			activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			break;
		}

		case 2: {
			// The bundle needs a "total" int and a Serializable "usedCars" list; a missing total
			// reads as 0.
			int total = msg.getData().getInt("total");
			ArrayList usedCars = (ArrayList) msg.getData().getSerializable(
					"usedCars");

			Intent intent = new Intent(activity.activity, PersonalMainActivity.class);
			intent.putExtra("usedCars", usedCars);
			intent.putExtra("total", total);
			activity.activity.startActivity(intent);
			activity.finish();
			activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			break;
		}

		}
		// Every message, including unknown codes, is reported as handled.
		return true;

	}
}
