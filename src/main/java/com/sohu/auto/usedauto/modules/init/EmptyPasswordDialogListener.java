/*
 * Stores the ForgetPasswordCallback it is given as host; onClick returns without reading it or the
 * view.
 */
package com.sohu.auto.usedauto.modules.init;

import android.view.View;

/**
 * 空操作的点击事件监听器
 */
final class EmptyPasswordDialogListener implements View.OnClickListener {
    private final ForgetPasswordCallback host;

    EmptyPasswordDialogListener(ForgetPasswordCallback callback) {
        this.host = callback;
    }

    @Override
    public void onClick(View v) {
    }
}
