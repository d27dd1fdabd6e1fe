/*
 * Handles the server's reply to the login sent at startup and picks the next screen. Status 0
 * means success: per-user settings are rebuilt and requestLogin runs before the code branches on
 * the flag. Any other status clears the shared credentials. Flag 1 always ends at
 * openPersonalMain. Any other flag goes on to account info after a success, or to the login screen
 * after a failure.
 */
package com.sohu.auto.usedauto.modules.init;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ResultStatusParser;
import com.sohu.auto.usedauto.common.SettingsUtil;

/**
 * 启动时登录请求的回调函数
 */
final class InitLoginCallback implements ResponseCallback {
    private final int loginType;

    private final InitActivity activity;

    InitLoginCallback(InitActivity host, int flag) {
        this.activity = host;
        loginType = flag;
    }

    @Override
    public void onResponse(ResponseParser response) {
        ResultStatusParser result = (ResultStatusParser) response;
        if (result.status == 0) {
            // Settings are keyed by the user id that RequestManager now holds, so they are rebuilt
            // only after a successful login.
            activity.app.dataManager = new SettingsUtil(activity.activity, RequestManager.getInstance().getUserId());
            activity.requestLogin();

            if (loginType == 1) {
                activity.openPersonalMain();
            } else {
                activity.requestAccountInfo();
            }

        } else {
            //登录错误

            RequestManager.getInstance().setUserName(null);
            RequestManager.getInstance().setPassword(null);

            if (loginType == 1) {
                activity.openPersonalMain();
            } else {
                activity.openCarTongBaoLogin();
            }
        }
    }
}
