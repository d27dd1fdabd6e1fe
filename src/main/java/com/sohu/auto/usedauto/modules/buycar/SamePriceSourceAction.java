/*
 * Builds a fresh CarFilter from the current car's fields plus the price band that contains its
 * price. It then asks the detail screen for cars in that band, with a title ending in 同价位车源.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.model.CarFilter;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

final class SamePriceSourceAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    SamePriceSourceAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.favoriteStore = new CarFilter();
        activity.favoriteStore.province = activity.usedCar.fuelType;
        activity.favoriteStore.city = activity.usedCar.status;
        if (activity.usedCar.badge != null
                && !activity.usedCar.badge.equals("")) {
            activity.favoriteStore.region = activity.usedCar.badge;
        } else {
            activity.favoriteStore.region = activity.usedCar.tag;
        }
        // The price string is parsed as a float, and priceToLevel turns it into an index into
        // app.priceRanges. A non-numeric price throws NumberFormatException, and the index must
        // fall inside the list.
        int index = activity.priceToLevel(Float.parseFloat(activity.usedCar.price));
        // The pair's first value becomes the price code and its second value the filter label,
        // both taken from the same index.
        activity.favoriteStore.price = (String) ((Pair) activity.app.priceRanges
                .get(index)).first;
        activity.favoriteStore.priceFilter = (String) ((Pair) activity.app.priceRanges
                .get(index)).second;
        // Brand is left open through the 不限品牌 label, and no brand or model fields are set.
        activity.favoriteStore.brandSeries = "不限品牌";
        UsedCarDetailActivity.requestSameModelCars(activity,
                activity.usedCar.tag
                        + activity.usedCar.badge + "同价位车源");
    }

}
