/*
 * Handles a successful car search for the precise-find screen by copying the response's total and
 * item list into AskToBuyAccurateFindActivity, then posting message 1 so the activity's handler
 * refreshes the screen.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.CarSearchResponse;

final class AccurateFindCallback implements ResponseCallback {

    final AskToBuyAccurateFindActivity activity;

    AccurateFindCallback(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        // The cast requires that the request was built with a CarSearchResponse parser; any other
        // parser type throws ClassCastException.
        CarSearchResponse searchBuys = (CarSearchResponse) result;
        activity.total = searchBuys.total;
        activity.buyCars = searchBuys.items;

        activity.total = searchBuys.total;
        activity.handler.sendEmptyMessage(1);
    }
}
