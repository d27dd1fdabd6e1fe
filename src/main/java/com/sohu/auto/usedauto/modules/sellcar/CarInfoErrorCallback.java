/*
 * Turns a failed car info request on SellCarActivity into the empty message 3 on its handler; a
 * null error is ignored.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class CarInfoErrorCallback implements ErrorCallback {
    final SellCarActivity activity;

    CarInfoErrorCallback(SellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle requestHandle) {
        if (error != null)
            activity.handler.sendEmptyMessage(3);
    }
}
