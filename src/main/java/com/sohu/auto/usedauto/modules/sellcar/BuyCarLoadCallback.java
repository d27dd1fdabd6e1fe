/*
 * Response callback that copies detail fields from a fetched car-detail response onto a CarInfo
 * already held by the caller, then opens the ask-to-buy detail screen with that object.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.CarDetailResponse;
import com.sohu.auto.usedauto.model.CarInfo;

final class BuyCarLoadCallback
        implements ResponseCallback {
    final AskToBuyInfoActivity activity;
    private final CarInfo buyCar;

    BuyCarLoadCallback(AskToBuyInfoActivity activity, CarInfo car) {
        this.activity = activity;
        this.buyCar = car;
    }

    @Override
    public final void onSuccess(ResponseParser response) {
        Intent intent;
        // The cast means this callback must only be registered for a car-detail request; any other
        // response type throws ClassCastException here.
        CarInfo car = ((CarDetailResponse) response).carInfo;
        buyCar.type = car.type;
        buyCar.contactName = car.contactName;
        buyCar.color = car.color;
        buyCar.pubTime = car.pubTime;
        buyCar.remark = car.remark;
        buyCar.telephone = car.telephone;
        intent = new Intent(activity, AskToBuyDetailActivity.class);
        // Only the six copied fields are refreshed; every other field of buyCar keeps the value it
        // had when the callback was built.
        intent.putExtra("buyCar", buyCar);
        activity.startActivity(intent);
    }
}
