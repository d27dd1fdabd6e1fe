/*
 * Starts RegisterActivity from the login screen with an explicit intent, then calls
 * ActivityTransitions.overrideEnter on the same activity; the login screen is not finished, so it
 * stays beneath the register screen.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

/**
 * 打开注册页的点击事件
 */
final class LoginRegisterClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
        ActivityTransitions.overrideEnter(activity);
    }
}
