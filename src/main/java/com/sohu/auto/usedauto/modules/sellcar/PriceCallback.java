/*
 * Passes the integer from a successful IntResultParser response to the detail screen's handler as
 * message 1, so that the handler, not the network callback, acts on it.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.IntResultParser;

final class PriceCallback implements ResponseCallback {
    final AskToBuyDetailActivity activity;

    PriceCallback(AskToBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser response) {
        IntResultParser parser = (IntResultParser) response;
        activity.handler.sendMessage(activity.handler.obtainMessage(1, parser.result));

    }
}
