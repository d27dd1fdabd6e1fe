/*
 * Opens the car detail screen from a fetched detail. It copies the list car's picInfo onto the
 * parsed detail, attaches the detail and any preCondition to the intent, and starts the screen for
 * result with request code 1.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.api.CarDetailParser;
import com.sohu.auto.usedauto.model.CarDetail;

final class OpenDetailCallback implements ResponseCallback {
	private final CarDetail car;
	final CarOriginManageActivity activity;

	OpenDetailCallback(CarOriginManageActivity carOriginManageActivity, CarDetail car) {
		activity = carOriginManageActivity;
		this.car = car;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		CarDetailParser dp = (CarDetailParser) response;
		Intent intent = new Intent(activity, CarOriginDetailActivity.class);
		// picInfo comes from the list item, so the detail screen shows the pictures the list row
		// already holds.
		dp.detail.picInfo = car.picInfo;
		intent.putExtra("dealerCar", dp.detail);
		// PreCondition is added only when it has been loaded, so the detail screen can receive the
		// intent without it.
		if (activity.preCondition != null) {
			intent.putExtra("PreCondition", activity.preCondition);
		}
		activity.startActivityForResult(intent, 1);
	}
}
