/*
 * A click listener that hands the click straight to the forget-password screen's closeAndExit, so
 * the closing logic stays in the activity.
 */
package com.sohu.auto.usedauto.modules.init;

import android.view.View;

/**
 * 关闭页面的忘记密码点击事件监听器
 */
final class ForgetPasswordClickListener implements View.OnClickListener {
    private final ForgetPasswordActivity activity;

    ForgetPasswordClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeAndExit();
    }
}
