/*
 * Handles a successful car-detail request: it stores the parsed car on the activity with the list
 * item's picture carried over, marks the result as changed, and asks the handler to rebuild the
 * views.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.CarDetailParser;
import com.sohu.auto.usedauto.model.CarDetail;

final class CarDetailLoadedCallback implements ResponseCallback {
	final CarOriginDetailActivity activity;
	private final CarDetail carInfo;

	CarDetailLoadedCallback(CarOriginDetailActivity activity, CarDetail carInfo) {
		super();
		this.activity = activity;
		this.carInfo = carInfo;
	}

	@Override
	public final void onSuccess(ResponseParser rp) {
		CarDetail detail = ((CarDetailParser) rp).detail;
		// keep the picture from the list item, the detail response does not carry it
		detail.picInfo = this.carInfo.picInfo;
		this.activity.dealerCar = detail;
		this.activity.markResultChanged();
		// Code 3 makes CarOriginDetailHandler call initViews, which runs only after dealerCar has
		// been replaced above.
		this.activity.handler.sendEmptyMessage(3);
	}
}
