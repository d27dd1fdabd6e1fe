/*
 * Handles a car search response for SameBuyCarActivity. It stores the total in pageNumber and
 * advances searchCar.start. A fresh search replaces usedCars and posts message 4; a load-more
 * keeps the page in filteredCars and posts 6, or 7 when the page is empty.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.search.CarSearchResponse;

final class SameBuyCarListCallback
	implements ResponseCallback
{

	final SameBuyCarActivity activity;
	/**
	 * Chooses whether this response replaces the list (false) or is appended to it (true).
	 */
	private final boolean loadMore;

	SameBuyCarListCallback(SameBuyCarActivity samebuycaractivity, boolean flag)
	{
		activity = samebuycaractivity;
		loadMore = flag;
	}

	@Override
	public final void onResponse(ResponseParser parser)
	{
		CarSearchResponse response = (CarSearchResponse)parser;
		activity.pageNumber = response.total;
		// start advances by the number of cars returned, e.g. "20" plus 10 cars becomes "30". An
		// empty page leaves it unchanged.
		if(response.cars.size() > 0)
			activity.searchCar.start = (new StringBuilder(String.valueOf(Integer.parseInt(activity.searchCar.start) + response.cars.size()))).toString();
		// The start offset has already advanced for both kinds of request by this point.
		if(!loadMore)
		{
			activity.usedCars = response.cars;
			activity.handler.sendEmptyMessage(4);
			return;
		}
		activity.filteredCars = response.cars;
		if(activity.filteredCars.size() > 0)
		{
			activity.handler.sendEmptyMessage(6);
			return;
		} else
		{
			activity.handler.sendEmptyMessage(7);
			return;
		}
	}
}
