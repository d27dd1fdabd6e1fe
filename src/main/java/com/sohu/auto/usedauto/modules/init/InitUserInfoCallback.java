/*
 * Response callback for the startup user-info request. It chooses between the main screen and the
 * login screen from the parsed dealer stamp.
 */
package com.sohu.auto.usedauto.modules.init;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.DealerStampParser;

/**
 * 用户信息请求回调
 */
final class InitUserInfoCallback implements ResponseCallback {

    private final InitActivity activity;

    InitUserInfoCallback(InitActivity host) {
        this.activity = host;
    }

    @Override
    public void onResponse(ResponseParser response) {
        DealerStampParser dealerStampResponse = (DealerStampParser) response;
        // Only a timestamp of exactly 1 counts as valid. In that case the dealer id is stored on
        // the app object before the main screen opens.
        if (dealerStampResponse.timestamp == 1) {
            activity.app.dealerId = dealerStampResponse.dealerId;
            activity.openCarTongBaoMain();
        } else {
            activity.openCarTongBaoLogin();
        }
    }
}
