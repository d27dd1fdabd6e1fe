/*
 * Opens AskToBuyDetailActivity for one wanted-car entry once its detail request succeeds, filling
 * the existing list entry with the fetched contact and description fields first.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.CarDetailResponse;
import com.sohu.auto.usedauto.model.CarInfo;

final class OpenBuyDetailCallback implements ResponseCallback {
    final SellCarActivity activity;

    /**
     * The CarInfo the detail request was made for; it is changed in place and then sent on.
     */
    private final CarInfo carInfo;

    OpenBuyDetailCallback(SellCarActivity activity, CarInfo carInfo) {
        this.activity = activity;
        this.carInfo = carInfo;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        // Only these six fields are copied; all other fields of the passed CarInfo keep the values
        // it already held.
        CarInfo info = ((CarDetailResponse) result).carInfo;
        // The writes change the shared instance, so any list that holds the same reference sees
        // the new contact, type, time, color and remark.
        this.carInfo.contactName = info.contactName;
        this.carInfo.telephone = info.telephone;
        this.carInfo.type = info.type;
        this.carInfo.pubTime = info.pubTime;
        this.carInfo.color = info.color;
        this.carInfo.remark = info.remark;
        Intent intent = new Intent(activity, AskToBuyDetailActivity.class);
        // The enriched object itself is put into the intent, not the freshly parsed one.
        intent.putExtra("buyCar", carInfo);
        activity.startActivity(intent);
    }
}
