package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.sellcar.AskToBuyDetailActivity;
import com.sohu.auto.usedauto.api.car2.CarDetailResponse;

/**
 * Callback for the detail request of a car tapped in the ask-to-buy list.
 * Copies the fetched details onto the list item and opens AskToBuyDetailActivity with it.
 */
final class AskToBuyDetailAction implements com.sohu.auto.http.ResponseCallback {

    final AskToBuyInfoMerchantActivity activity;
    private final CarInfo car;

    AskToBuyDetailAction(AskToBuyInfoMerchantActivity activity, CarInfo car) {
        this.activity = activity;
        this.car = car;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        // The detail reply's fields are copied onto the tapped list item, which is changed in
        // place; its other fields keep their list values.
        CarInfo carInfo = ((CarDetailResponse) response).carInfo;
        car.contactName = carInfo.contactName;
        car.telephone = carInfo.telephone;
        car.color = carInfo.color;
        car.remark = carInfo.remark;
        car.type = carInfo.type;
        car.pubTime = carInfo.pubTime;
        Intent intent = new Intent(activity, AskToBuyDetailActivity.class);
        intent.putExtra("flag", 1);
        // Passing car as an extra requires CarInfo to be Serializable or Parcelable.
        intent.putExtra("buyCar", car);
        activity.startActivity(intent);
    }
}
