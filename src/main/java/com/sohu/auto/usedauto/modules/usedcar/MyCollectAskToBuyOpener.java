package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.sellcar.AskToBuyDetailActivity;
import com.sohu.auto.usedauto.api.car2.CarDetailResponse;

/**
 * Completes a tapped ask-to-buy CarInfo with detail fields from a CarDetailResponse, then opens
 * AskToBuyDetailActivity with it and flag 0.
 */
final class MyCollectAskToBuyOpener implements ResponseCallback {

    final MyCollectActivity activity;
    private final CarInfo askToBuy;

    MyCollectAskToBuyOpener(final MyCollectActivity activity, final CarInfo askToBuy) {
        this.activity = activity;
        this.askToBuy = askToBuy;
    }

    @Override
    public void onResponse(final ResponseParser response) {
        final CarDetailResponse requirementDetailResponse = (CarDetailResponse) response;
        final CarInfo buyCar = requirementDetailResponse.carInfo;
        // Only type, contact name, color, publish time, remark and telephone are copied. The
        // item's other fields keep the values it came with. The list item object itself is changed
        // in place, not a copy of it.
        askToBuy.type = buyCar.type;
        askToBuy.contactName = buyCar.contactName;
        askToBuy.color = buyCar.color;
        askToBuy.pubTime = buyCar.pubTime;
        askToBuy.remark = buyCar.remark;
        askToBuy.telephone = buyCar.telephone;

        final Intent intent = new Intent(activity, AskToBuyDetailActivity.class);
        intent.putExtra("flag", 0);
        intent.putExtra("buyCar", askToBuy);
        activity.startActivity(intent);
    }
}
