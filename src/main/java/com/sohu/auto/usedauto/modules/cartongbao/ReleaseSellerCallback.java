/*
 * Stores the response's result in the form's extraInfo and then sends message 2, so the handler
 * updates the brand rows' visibility from it.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ResultSimpleParser;

final class ReleaseSellerCallback implements ResponseCallback {

    final ReleaseBuyUsedCarInfoActivity activity;

    ReleaseSellerCallback(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        ResultSimpleParser resultParser = (ResultSimpleParser) response;
        activity.extraInfo = resultParser.result;
        // extraInfo is set before the message is sent, so the handler reads the new value.
        activity.messageHandler.sendEmptyMessage(2);
    }
}
