/*
 * Success callback for a dealer car-list request, which is either a refresh or a load-more page as
 * set by the constructor flag. It copies the reported total into the activity and into dealerInfo,
 * advances pageIndex, stores the cars, and posts messages for the handler to redraw.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.search.CarSearchResponse;

final class CarListLoadCallback implements ResponseCallback {

	final CheapCarDetailActivity activity;
	
	private final boolean loadMore;

	CarListLoadCallback(CheapCarDetailActivity cheapCarDetailActivity, boolean loadMore) {
		this.activity = cheapCarDetailActivity;
		this.loadMore = loadMore;
	}

	@Override
	public final void onSuccess(ResponseParser response) {

		final CarSearchResponse origin = (CarSearchResponse) response;
		activity.carCount = origin.total;
		activity.dealerInfo.carSize = activity.carCount;
		if (origin.cars.size() > 0) {
			// pageIndex grows by items received, not by pages: pages of 10 and then 8 cars move it
			// by 18.
			activity.pageIndex += origin.cars.size();
		}

		if (!loadMore) {
			// 下拉刷新
			activity.usedCars = origin.cars;
			activity.handler.sendEmptyMessage(0);
			activity.handler.sendEmptyMessage(10);
		} else {
			// 上拉加载更多
			activity.cars = origin.cars;
			if (activity.cars.size() > 0) {
				activity.handler.sendEmptyMessage(8);
			} else {
				activity.handler.sendEmptyMessage(9);
			}
		}
	}
}
