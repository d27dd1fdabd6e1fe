/*
 * A debounced click listener that posts message 1 to the login handler. LoginMessageHandler turns
 * that message into opening the forget-password screen.
 */
package com.sohu.auto.usedauto.modules.init;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * 点击后通知跳转到忘记密码
 */
final class LoginBackListener extends DebouncedOnClickListener {
    private final LoginActivity activity;

    LoginBackListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onDebouncedClick() {
        activity.handler.sendEmptyMessage(1);
    }
}
