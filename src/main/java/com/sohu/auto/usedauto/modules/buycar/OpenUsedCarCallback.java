/*
 * Success callback for a car summary request. It copies the summary's fields onto the UsedCar
 * given at construction, then opens UsedCarDetailActivity for that car with request code 3. The
 * car is changed in place, so any list holding that object sees the new values.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.CarSummaryParser;
import com.sohu.auto.usedauto.model.UsedCar;

final class OpenUsedCarCallback implements ResponseCallback {

	final CheapCarDetailActivity activity;
	private final UsedCar car;

	OpenUsedCarCallback(CheapCarDetailActivity cheapCarDetailActivity, UsedCar car) {
		this.activity = cheapCarDetailActivity;
		this.car = car;
	}

	@Override
	public final void onSuccess(ResponseParser response) {

		CarSummaryParser summaryParser = (CarSummaryParser) response;
		UsedCar summary = summaryParser.summary;

		car.category = summary.category;
		car.color = summary.color;
		car.gearbox = summary.gearbox;
		car.displacement = summary.displacement;
		car.carSource = summary.carSource;
		car.city = summary.city;
		car.province = summary.province;
		car.description = summary.description;
		car.tag = summary.tag;
		car.fuelType = summary.fuelType;
		car.badge = summary.badge;
		car.status = summary.status;
		car.label = summary.label;
		car.contactName = summary.contactName;
		car.remark = summary.remark;
		car.telephone = summary.telephone;
		car.ownerType = summary.ownerType;

		Intent intent = new Intent(activity,
				UsedCarDetailActivity.class);
		// carSource 2, 3 or 5 sets flag 0, and any other value sets flag 1; a summary with
		// carSource 4 therefore opens with flag 1. The test runs after the copy, so the summary's
		// value decides.
		if (car.carSource == 2 || car.carSource == 3
				|| car.carSource == 5) {
			intent.putExtra("flag", 0);
		} else {
			intent.putExtra("flag", 1);
		}
		intent.putExtra("exit", true);
		intent.putExtra("usedCar", car);
		activity.startActivityForResult(intent, 3);
	}
}
