/*
 * Shows the captured log in a dialog. The constructor reads the whole file at logFilePath into the
 * text view, so the content is a snapshot taken when the dialog is built.
 */
package com.sohu.auto.usedauto.debug;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;

import java.io.File;

/**
 * log内容显示对话框
 */
public final class LogInfoDialog extends Dialog {
    private Context context;
    private TextView logText;
    
    /**
     * log内容显示对话框
     * 
     * @param context 上下文
     */
    public LogInfoDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
        setContentView(R.layout.dialog_debug_log_info);
        logText = (TextView) findViewById(R.id.textView);
        logText.setText(DebugLogger.readFile(new File(DebugLogger.logFilePath)));
    }
}
