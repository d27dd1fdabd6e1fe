/*
 * Handles the login response from the login screen. Status 0 saves the entered username and
 * password to preferences and rebuilds the per-user settings. It then posts message 2, so the
 * handler returns the username and closes the page, and calls requestLogin. Any other status
 * clears the shared credentials and posts message 0 with a fixed wrong-credentials text.
 */
package com.sohu.auto.usedauto.modules.init;

import android.os.Message;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.api.ResultStatusParser;
import com.sohu.auto.usedauto.common.SettingsUtil;

/**
 * 请求回调 登陆成功 登陆失败的处理
 */
final class LoginResultCallback implements ResponseCallback {
    private final LoginActivity activity;

    LoginResultCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(ResponseParser response) {
        ResultStatusParser result = (ResultStatusParser) response;
        if (result.status == 0) {
            //存放用户名 密码
            PreferenceStore.getInstance(activity.activity).putString("userid_person", activity.userNameEdit.getEditText().getText().toString());
            PreferenceStore.getInstance(activity.activity).putString("password_person", activity.passwordEdit.getEditText().getText().toString());

            //保存设置
            activity.app.dataManager = new SettingsUtil(activity.activity, RequestManager.getInstance().getUserId());

            // Message 2 goes through the handler rather than being handled inline, so closing the
            // page happens in LoginMessageHandler.
            activity.handler.sendEmptyMessage(2);

            activity.requestLogin();
        } else {
            //登录错误

            RequestManager.getInstance().setUserName(null);
            RequestManager.getInstance().setPassword(null);

            Message msgError = activity.handler.obtainMessage(0, "用户名或密码错误");
            activity.handler.sendMessage(msgError);


        }
    }
}
