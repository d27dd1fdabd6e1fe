package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SamePriceSourceAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    SamePriceSourceAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // A fresh filter, so fields from an earlier search don't carry over.
        activity.favoriteStore = new CarFilter();
        activity.favoriteStore.province = activity.usedCar.province;
        activity.favoriteStore.city = activity.usedCar.city;
        // A null or empty region falls back to the city name.
        if (activity.usedCar.regionName != null
                && !activity.usedCar.regionName.equals("")) {
            activity.favoriteStore.region = activity.usedCar.regionName;
        } else {
            activity.favoriteStore.region = activity.usedCar.cityName;
        }
        // price must parse as a float. Its level picks the priceRanges pair that fills both price
        // and priceFilter.
        int index = activity.priceToLevel(Float.parseFloat(activity.usedCar.price));
        activity.favoriteStore.price = activity.app.priceRanges
                .get(index).first;
        activity.favoriteStore.priceFilter = activity.app.priceRanges
                .get(index).second;
        activity.favoriteStore.brandSeries = "不限品牌";
        activity.startSameCarSearch(
                activity.usedCar.cityName
                        + activity.usedCar.regionName + "同价位车源");
    }

}
