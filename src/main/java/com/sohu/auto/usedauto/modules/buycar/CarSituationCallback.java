/*
 * Response callback for the car-detail request. It takes the parsed CarCondition, overwrites five
 * of its fields with values from the listing the activity already holds, and starts
 * CarSituationInfoActivity with that object and a telephone extra.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.CarDetailParser;
import com.sohu.auto.usedauto.model.CarCondition;

final class CarSituationCallback implements ResponseCallback {
	CarSituationCallback(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onResponse(final ResponseParser responseParser) {
		CarDetailParser parser = (CarDetailParser) responseParser;

		CarCondition sample = parser.detail;

		// The listing's own values replace whatever the response carried for these fields before
		// the object is passed on.
		sample.firstLicenseDate = activity.carInfo.licDate;
		sample.mileage = activity.carInfo.mileAge;
		sample.carName = activity.carInfo.carName;
		sample.carId = activity.carInfo.id;
		sample.carType = activity.carInfo.ownerType;
		Intent i = new Intent(activity, CarSituationInfoActivity.class);
		i.putExtra("CarCondition", sample);
		i.putExtra("telephone", activity.carInfo.description);
		activity.startActivity(i);
	}
}
