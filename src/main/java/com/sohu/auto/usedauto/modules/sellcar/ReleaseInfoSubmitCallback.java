/*
 * Receives the reply to the BuyCarRequest sent from case 0 of ReleaseInfoHandler. Without reading
 * the result, it posts 1 so that the handler opens the release info.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ApiResult;

final class ReleaseInfoSubmitCallback implements ResponseCallback {
    
    final ReleaseInfoHandler handler;
    
    ReleaseInfoSubmitCallback(ReleaseInfoHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onResult(ApiResult result) {
        handler.activity.handler.sendEmptyMessage(1);
    }
}
