/*
 * Register-link listener that starts RegisterActivity for a result with request code 1. It sets a
 * bottom-to-top enter animation over a fixed-alpha exit, and the registration result comes back to
 * the login activity under that request code.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;

/**
 * 注册页转向的点击事件类
 */
final class OpenRegisterClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    OpenRegisterClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // forResult
        activity.startActivityForResult(intent, 1);
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
    }
}
