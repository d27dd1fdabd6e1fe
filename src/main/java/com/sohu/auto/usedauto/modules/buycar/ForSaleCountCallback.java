/*
 * Forwards a parsed integer result to the detail screen's message handler as message 2.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.IntResultParser;

final class ForSaleCountCallback implements ResponseCallback {

    final UsedCarDetailActivity activity;

    ForSaleCountCallback(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        IntResultParser countResult = (IntResultParser) result;
        // In DetailMessageHandler, what 2 hands obj to updateCollectIcon, so this value feeds the
        // same icon update as the collect actions.
        activity.messageHandler.sendMessage(activity.messageHandler
                .obtainMessage(2, countResult.result));
    }
}
