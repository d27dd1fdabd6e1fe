/*
 * Debounced click that rebuilds the activity's carQuery from the current listing, fixes the price
 * filter to 不限价格, and starts a similar-car search titled with the listing's tag and badge.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * @des  搜索相同型号的车源
 */
final class SameModelCarAction extends DebouncedOnClickListener {
	SameModelCarAction(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onDebouncedClick() {

		// A new CarFilter replaces the previous query, so no earlier filter values carry over into
		// this search.
		activity.carQuery = new CarFilter();
		activity.carQuery.province = activity.carInfo.fuelType;//地区
		activity.carQuery.city = activity.carInfo.status;// 城市
		if (activity.carInfo.badge != null
				&& !activity.carInfo.badge.equals(""))
			activity.carQuery.region = activity.carInfo.badge;
		else
			activity.carQuery.region = activity.carInfo.tag;

		activity.carQuery.brand = activity.carInfo.contactName;// 品牌
		activity.carQuery.model = activity.carInfo.telephone;// 车型
		activity.carQuery.brandSeries = activity.carInfo.remark;// 品牌系列

		activity.carQuery.priceFilter = "不限价格";

		// With tag "A" and badge "B" the title is "AB同车型车源". A null tag becomes "null" through
		// String.valueOf, and a null badge is appended as "null" as well.
		activity.searchSimilarCars(new StringBuilder(
				String.valueOf(activity.carInfo.tag)).append(activity.carInfo.badge).append(
						"同车型车源").toString());
	}

}
