/*
 * Stores the buyList of a parsed list response in MyCollectActivity.collectedCars, then posts code
 * 3, which MyCollectHandler handles by filling the ask-to-buy list from that field.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.ListResponse;

final class MyCollectAskToBuyLoader implements ResponseCallback {

    final MyCollectActivity activity;

    MyCollectAskToBuyLoader(final MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final ResponseParser response) {
        final ListResponse listResponse = (ListResponse) response;
        activity.collectedCars = listResponse.buyList;

        activity.handler.sendEmptyMessage(3);
    }
}
