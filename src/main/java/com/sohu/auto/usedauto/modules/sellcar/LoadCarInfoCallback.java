/*
 * Loads a car search result into SellCarActivity by storing the total and items, then posting
 * message 1 so its handler updates the list.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.CarSearchResponse;

final class LoadCarInfoCallback implements ResponseCallback {
    final SellCarActivity activity;

    LoadCarInfoCallback(SellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        // 加载的是买车信息
        CarSearchResponse searchBuys = (CarSearchResponse) result;
        // The cast requires a CarSearchResponse parser; any other type throws ClassCastException.
        activity.total = searchBuys.total;
        activity.buyCars = searchBuys.items;
        activity.handler.sendEmptyMessage(1);
    }
}
