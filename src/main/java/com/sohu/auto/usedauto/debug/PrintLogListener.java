/*
 * Toggles log capture from the debug dialog's print-log button, using the button's own text as the
 * on/off state.
 */
package com.sohu.auto.usedauto.debug;

import android.view.View;

/**
 * 监听开启打印log
 */
final class PrintLogListener implements View.OnClickListener {
    // 调试日志工具对话框
    final DebugDialog dialog;

    /**
     * 监听开启打印log
     * 
     * @param dialog 调试日志工具对话框
     */
    PrintLogListener(DebugDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View button) {
        // Text matching neither label does nothing. Starting submits a capture task before raising
        // the flag; stopping clears the flag before destroying the process.
        if (dialog.printLogButton.getText().toString().equals("开始打印LOG")) {
            DebugLogger.getInstance().startLogging();
            // 设置打印LOG为开启状态
            DebugLogger.getInstance().setLogEnabled(true);
            dialog.printLogButton.setText("停止打印LOG");
        } else if (dialog.printLogButton.getText().toString().equals("停止打印LOG")) {
            // 设置打印LOG为关闭状态
            DebugLogger.getInstance().setLogEnabled(false);
            DebugLogger.getInstance().stopLogging();
            dialog.printLogButton.setText("开始打印LOG");
        }

    }
}
