/*
 * Fills in a tapped MyAskToBuyActivity entry from a CarInfoResponse and opens
 * MyAskToBuyDetailActivity with that entry as the "buyCar" extra. Seven fields are copied,
 * including usedYear; the rest of car keeps its existing values.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.api.car2.CarInfoResponse;

final class MyAskToBuyDetailCallback implements ResponseCallback {

    final MyAskToBuyActivity activity;

    private final CarInfo car;

    MyAskToBuyDetailCallback(MyAskToBuyActivity activity, CarInfo car) {
        this.activity = activity;
        this.car = car;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        // The cast throws ClassCastException if the request was made with a different parser.
        CarInfoResponse carDetailResponse = (CarInfoResponse) response;
        CarInfo buyCar = carDetailResponse.carInfo;
        car.type = buyCar.type;
        car.usedYear = buyCar.usedYear;
        car.color = buyCar.color;
        car.contactName = buyCar.contactName;
        car.pubTime = buyCar.pubTime;
        car.remark = buyCar.remark;
        car.telephone = buyCar.telephone;
        Intent intent = new Intent(activity, MyAskToBuyDetailActivity.class);
        intent.putExtra("buyCar", car);
        activity.startActivity(intent);
    }
}
