/*
 * Response callback that opens UsedCarPicActivity with the car name and the parsed list of image
 * URLs once the image request returns.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.CarImageParser;

import java.util.ArrayList;

final class CarPicCallback implements ResponseCallback {
	CarPicCallback(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onResponse(final ResponseParser responseParser) {
		CarImageParser parser = (CarImageParser) responseParser;
		ArrayList ulist = parser.imageUrls;
		Intent i = new Intent(activity, UsedCarPicActivity.class);
		i.putExtra("carName", activity.carInfo.carName);
		// UsedCarPicActivity reads this list back under the same "carPicList" key and the name
		// under "carName", so the keys must stay in step.
		i.putExtra("carPicList", ulist);
		activity.startActivity(i);
	}
}
