/*
 * Error callback for the login request. On a non-null error it clears the shared credentials, so a
 * failed attempt leaves none behind. It then posts message 0 with the network error text, which
 * makes the handler hide the progress indicator and show a toast.
 */
package com.sohu.auto.usedauto.modules.init;

import android.os.Message;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.usedauto.R;

/**
 * 登录请求错误处理
 */
final class LoginErrorCallback implements ErrorCallback {

    private final LoginActivity activity;

    LoginErrorCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorResult error, RequestHandle errorHandle) {
        if (error != null) {

            RequestManager.getInstance().setUserName(null);
            RequestManager.getInstance().setPassword(null);

            Message msgError = activity.handler.obtainMessage(0, activity.getString(R.string.err_net));
            activity.handler.sendMessage(msgError);
        }
    }
}
