/*
 * Stores a successful car search on the accurate-find screen and posts message 0 to its result
 * handler. The error counterpart posts message 1 with an empty list instead.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.search.CarSearchResponse;

final class AccurateFindCarResultCallback implements ResponseCallback {

    final AccurateFindCarActivity activity;

    AccurateFindCarResultCallback(
            AccurateFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        // The cast assumes the request's parser produced a CarSearchResponse; any other parser
        // type throws ClassCastException here.
        CarSearchResponse usedCarsResult = (CarSearchResponse) result;
        activity.pendingCount = usedCarsResult.total;
        activity.usedCars = usedCarsResult.cars;
        // Both fields are set before the message is posted, so the code that handles message 0
        // reads the new total and list.
        activity.resultHandler.sendEmptyMessage(0);
    }

}
