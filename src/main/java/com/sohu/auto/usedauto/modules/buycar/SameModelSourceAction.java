/*
 * Builds a fresh CarFilter from the current car's fields and asks the detail screen to search for
 * same-model cars, with a title ending in 同车型车源.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SameModelSourceAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    SameModelSourceAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Replacing favoriteStore drops the filter built by any earlier same-source click.
        activity.favoriteStore = new CarFilter();
        activity.favoriteStore.province = activity.usedCar.fuelType;
        activity.favoriteStore.city = activity.usedCar.status;
        // Region falls back to tag when badge is null or empty.
        if (activity.usedCar.badge != null
                && !activity.usedCar.badge.equals("")) {
            activity.favoriteStore.region = activity.usedCar.badge;
        } else {
            activity.favoriteStore.region = activity.usedCar.tag;
        }
        activity.favoriteStore.brand = activity.usedCar.contactName;
        activity.favoriteStore.model = activity.usedCar.telephone;
        activity.favoriteStore.brandSeries = activity.usedCar.remark;
        // Price is left open only through the 不限价格 label; no price code is set, unlike in
        // SamePriceSourceAction.
        activity.favoriteStore.priceFilter = "不限价格";
        UsedCarDetailActivity.requestSameModelCars(activity,
                activity.usedCar.tag
                        + activity.usedCar.badge + "同车型车源");
    }

}
