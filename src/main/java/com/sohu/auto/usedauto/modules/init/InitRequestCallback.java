/*
 * Error callback for startup requests. When an error result arrives, it clears the shared username
 * and password and routes by the construction flag: 1 goes to openPersonalMain, anything else to
 * openCarTongBaoLogin.
 */
package com.sohu.auto.usedauto.modules.init;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.response.ErrorResult;

/**
 * 请求回调函数 错误处理
 */
final class InitRequestCallback implements ErrorCallback {
    private final int type;

    private final InitActivity activity;

    InitRequestCallback(InitActivity host, int i) {
        this.activity = host;
        type = i;
    }

    @Override
    public void onError(ErrorResult error, RequestHandle errorHandle) {
        // A null error does nothing, so the credentials and the current screen stay as they are.
        if (error != null) {
            RequestManager.getInstance().setUserName(null);
            RequestManager.getInstance().setPassword(null);
            if (type == 1) {
                activity.openPersonalMain();
            } else {
                activity.openCarTongBaoLogin();
            }
        }
    }
}
