package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.response.ResponseParser;

/**
 * Callback for a successful response in UpdateBuyUsedCarInfoActivity.
 * Forwards the success to the message handler as message 2.
 */
final class UpdateSuccessCallback implements com.sohu.auto.http.ResponseCallback {

    final UpdateBuyUsedCarInfoActivity activity;

    UpdateSuccessCallback(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        // Only what code 2 is posted; nothing from the response body reaches the handler.
        activity.messageHandler.sendEmptyMessage(2);
    }
}
