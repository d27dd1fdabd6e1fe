package com.sohu.auto.usedauto.modules.init;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

/**
 * 打开注册页的点击事件
 */
final class RegisterClickListener2 implements View.OnClickListener {

    private final LoginActivity activity;

    RegisterClickListener2(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
        ActivityTransitions.overrideEnter(activity);
    }
}
