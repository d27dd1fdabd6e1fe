/*
 * Response callback for a similar-car search. It moves the query's start offset forward by the
 * number of cars returned, then opens SameBuyCarActivity with the updated query, the cars and the
 * title given at construction.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.search.CarSearchResponse;

/**
 * @des 搜索车源的回调，跳转至车源列表
 */
final class SameBuyCarCallback implements ResponseCallback {

	final BaseUsedCarDetailActivity activity;
	/**
	 * 标题
	 */
	private final String title;

	SameBuyCarCallback(BaseUsedCarDetailActivity activity, final String title) {
		this.activity = activity;
		this.title = title;
	}

	@Override
	public final void onResponse(final ResponseParser responseParser) {
		CarSearchResponse response = (CarSearchResponse) responseParser;

		// start is kept as a decimal string. For example, start "0" with 20 cars returned becomes
		// "20". An empty result leaves start unchanged, and a non-numeric start throws
		// NumberFormatException.
		if (response.cars.size() > 0) {
			activity.carQuery.start = new StringBuilder(String.valueOf(Integer
					.parseInt(activity.carQuery.start)
					+ response.cars.size())).toString();
		}
		Intent i = new Intent();
		i.setClass(activity.activity, SameBuyCarActivity.class);
		i.putExtra("SearchCar", activity.carQuery);
		i.putExtra("UsedCars", response.cars);
		i.putExtra("title", title);
		activity.startActivity(i);
	}
}
