/*
 * Click listener for the login button that checks both fields before submitting. An empty username
 * or password posts message 0 with the matching error text, which the handler shows as a toast.
 * Otherwise the entered values are copied into the shared RequestManager, and activity.login()
 * sends the request.
 */
package com.sohu.auto.usedauto.modules.init;

import android.os.Message;
import android.view.View;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;

/**
 * 主页登陆点击事件 登陆动作
 */
final class LoginClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    LoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.userNameEdit.getEditText().getText().toString().equals("")) {
            Message msgError = activity.handler.obtainMessage(0, activity.getStringById(R.string.login_no_username));
            activity.handler.sendMessage(msgError);
        } else if (activity.passwordEdit.getEditText().getText().toString().equals("")) {
            Message msgError = activity.handler.obtainMessage(0, activity.getStringById(R.string.login_no_password));
            activity.handler.sendMessage(msgError);
        } else {
            //获取输入框内的信息
            RequestManager.getInstance().setUserName(activity.userNameEdit.getEditText().getText().toString());
            RequestManager.getInstance().setPassword(activity.passwordEdit.getEditText().getText().toString());
            //提交请求
            activity.login();
        }
    }
}
