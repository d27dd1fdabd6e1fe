package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

import java.util.ArrayList;

final class AccurateFindCarErrorCallback implements ErrorCallback {

    final AccurateFindCarActivity activity;

    AccurateFindCarErrorCallback(
            AccurateFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle requestHandle) {
        // Only error code 100005 (no match) empties the results and posts message 1. A null error
        // or any other code is ignored.
        if (error != null) {
            if (error.getCode() == 100005) {
                activity.usedCars = new ArrayList();
                activity.resultHandler
                        .sendEmptyMessage(1);
            }
        }
    }
}
