/*
 * Applies a successful car search response to the list screen. It advances the paging offset, then
 * hands the cars to the handler. When isRefresh is false the cars go to usedCars with message 4;
 * when true they go to cars with message 6 or 7.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.search.CarSearchResponse;

final class CarListResultCallback implements ResponseCallback {

	final BuyCarActivity activity;

	private final boolean isRefresh;

	CarListResultCallback(BuyCarActivity activity, boolean isRefresh) {
		this.activity = activity;
		this.isRefresh = isRefresh;
	}

	@Override
	public final void onSuccess(ResponseParser parser) {
		CarSearchResponse parser_ = (CarSearchResponse) parser;
		activity.pageIndex = parser_.total;
		
		// start is a numeric string advanced by the page size, e.g. "20" plus 10 cars gives "30".
		// An empty page leaves it unchanged.
		if (parser_.cars.size() > 0) {
			// start must hold an integer string, or parseInt throws a NumberFormatException.
			activity.searchCondition.start = String.valueOf(
					Integer.parseInt(activity.searchCondition.start)
							+ parser_.cars.size());
		}
		if (!isRefresh) {			
			// The first-load branch posts 4 even when the page is empty.
			activity.usedCars = parser_.cars;
			activity.handler.sendEmptyMessage(4);
		} else {
			activity.cars = parser_.cars;
			if (activity.cars.size() > 0) {
				activity.handler.sendEmptyMessage(6);
			} else {
				// An empty follow-up page posts 7, which shows the no-more-information toast and
				// ends the refresh.
				activity.handler.sendEmptyMessage(7);
			}
		}
	}
}
