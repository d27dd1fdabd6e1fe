/*
 * Fills in a tapped ask-to-buy entry with details from a server response and opens its detail
 * screen. onResponse casts the response to CarDetailResponse, copies some of its fields onto the
 * CarInfo given at construction, and passes that same object as the "buyCar" extra.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.sellcar.AskToBuyDetailActivity;
import com.sohu.auto.usedauto.api.car2.CarDetailResponse;

final class AskToBuyDetailCallback implements ResponseCallback {

    final AskToBuyInfoListActivity activity;

    private final CarInfo car;

    AskToBuyDetailCallback(AskToBuyInfoListActivity activity, CarInfo car) {
        this.activity = activity;
        this.car = car;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        // The cast assumes the request was made with a CarDetailResponse parser; any other
        // response type throws ClassCastException here.
        CarDetailResponse carDetailResponse = (CarDetailResponse) response;
        CarInfo buyCar = carDetailResponse.carInfo;
        // Only these six fields are overwritten; every other field of car keeps the value it
        // already had.
        car.type = buyCar.type;
        car.color = buyCar.color;
        car.contactName = buyCar.contactName;
        car.telephone = buyCar.telephone;
        car.pubTime = buyCar.pubTime;
        car.remark = buyCar.remark;
        Intent intent = new Intent(activity, AskToBuyDetailActivity.class);
        intent.putExtra("buyCar", car);
        activity.startActivity(intent);
    }
}
