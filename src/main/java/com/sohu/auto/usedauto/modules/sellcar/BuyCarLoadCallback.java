package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.CarDetailResponse;
import com.sohu.auto.usedauto.model.CarInfo;

/**
 * Copies the loaded detail fields onto the CarInfo given at construction, then opens the detail
 * screen with that object. The response must be a CarDetailResponse, or the cast fails.
 */
final class BuyCarLoadCallback
        implements ResponseCallback {
    final AskToBuyInfoActivity activity;
    private final CarInfo buyCar;

    BuyCarLoadCallback(AskToBuyInfoActivity activity, CarInfo car) {
        this.activity = activity;
        this.buyCar = car;
    }

    @Override
    public final void onBuyCarLoaded(ResponseParser response) {
        Intent intent;
        CarInfo car = ((CarDetailResponse) response).carInfo;
        buyCar.brand = car.brand;
        buyCar.model = car.model;
        buyCar.priceRange = car.priceRange;
        buyCar.serviceLife = car.serviceLife;
        buyCar.city = car.city;
        buyCar.buyerType = car.buyerType;
        intent = new Intent(activity, AskToBuyDetailActivity.class);
        intent.putExtra("buyCar", buyCar);
        activity.startActivity(intent);
    }
}
