/*
 * On click, replaces the detail activity's carQuery with a fresh CarFilter built from the shown
 * car, picks the price bucket the car's price falls into, and starts a search for similar cars
 * titled with the car's tag and badge.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

final class LoadSimilarCarsAction extends DebouncedOnClickListener
{
	final BaseUsedCarDetailActivity activity;

	LoadSimilarCarsAction(BaseUsedCarDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick()
	{
		activity.carQuery = new CarFilter();
		activity.carQuery.province = activity.carInfo.fuelType;
		activity.carQuery.city = activity.carInfo.status;
		// A non-empty badge wins as region; a null or empty badge falls back to tag.
		if (activity.carInfo.badge != null &&
			!activity.carInfo.badge.equals(""))
		{
			activity.carQuery.region = activity.carInfo.badge;
		}
		else
		{
			activity.carQuery.region = activity.carInfo.tag;
		}
		// The price must parse as a float, and priceRangeOf must return a valid priceRanges index,
		// or this click throws.
		int position =
			BaseUsedCarDetailActivity.priceRangeOf(Float
				.parseFloat(activity.carInfo.price));
		// Both price and priceFilter come from the same priceRanges entry, from its first and
		// second elements.
		activity.carQuery.price =
			(String) ((Pair) activity.app.priceRanges.get(position)).first;
		activity.carQuery.priceFilter =
			(String) ((Pair) activity.app.priceRanges.get(position)).second;
		activity.carQuery.brandSeries = "不限品牌";
		activity.searchSimilarCars(activity.carInfo.tag +
			activity.carInfo.badge + "同价位车源");
	}
}
