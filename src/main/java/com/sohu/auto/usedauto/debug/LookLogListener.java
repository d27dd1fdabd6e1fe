/*
 * Opens a new log-viewer dialog on the debug dialog's context each time the view-log button is
 * pressed.
 */
package com.sohu.auto.usedauto.debug;

import android.view.View;

/**
 * 监听查看log
 */
final class LookLogListener implements View.OnClickListener {
    // 调试日志工具对话框
    final DebugDialog dialog;

    /**
     * 监听查看log
     * 
     * @param dialog 调试日志工具对话框
     */
    LookLogListener(DebugDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View button) {
        new LogInfoDialog(dialog.context).show();
    }
}
