/*
 * Close-button listener for the login screen. It finishes the screen, then registers with
 * AnimState an animation pair: a fixed-alpha enter and a top-to-bottom exit.
 */
package com.sohu.auto.usedauto.modules.init;

import android.view.View;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;

/**
 * 关闭按钮监听器
 */
final class LoginCloseClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    LoginCloseClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        // 关闭窗口
        activity.finish();
        // 动画转效
        AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
    }
}
