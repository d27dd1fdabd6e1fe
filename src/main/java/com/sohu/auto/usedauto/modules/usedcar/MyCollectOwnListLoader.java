/*
 * Stores the carList of a parsed list response in MyCollectActivity.askToBuyList, then posts code
 * 2, which MyCollectHandler handles by binding that list to the merchant view.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.ListResponse;

final class MyCollectOwnListLoader implements ResponseCallback {

    final MyCollectActivity activity;

    MyCollectOwnListLoader(final MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final ResponseParser response) {
        final ListResponse listResponse = (ListResponse) response;
        activity.askToBuyList = listResponse.carList;

        activity.handler.sendEmptyMessage(2);
    }
}
