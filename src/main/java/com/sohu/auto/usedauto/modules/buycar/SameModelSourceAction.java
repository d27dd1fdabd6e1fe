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
        // A fresh filter, so price or brand fields from an earlier search don't carry over.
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
        // Keeps the car's brand, model and series but removes any price limit.
        activity.favoriteStore.brand = activity.usedCar.brand;
        activity.favoriteStore.model = activity.usedCar.model;
        activity.favoriteStore.brandSeries = activity.usedCar.brandSeries;
        activity.favoriteStore.priceFilter = "不限价格";
        activity.startSameCarSearch(
                activity.usedCar.cityName
                        + activity.usedCar.regionName + "同车型车源");
    }

}
