/*
 * Builds the developer debug dialog from the dialog_debug layout, shows the current environment,
 * and gives each of its four buttons a listener that receives the dialog itself. The listeners
 * reach back into the package-visible context and printLogButton fields. They call
 * updateEnvironmentLabel after the environment changes.
 */
package com.sohu.auto.usedauto.debug;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;

/**
 * 调试对话框
 * 该对话框中的功能主要用于开发人员
 */
public final class DebugDialog extends Dialog {
    // 改变域名
    private Button changeDomainButton;
    // 清除缓存
    private Button clearCacheButton;
    // 打印日志
    Button printLogButton;
    // 查看日志
    private Button lookLogButton;
    
    private TextView domainLabel;
    Context context;

    public DebugDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;

        setContentView(R.layout.dialog_debug);
        changeDomainButton = (Button) findViewById(R.id.changeDomainButton);
        clearCacheButton = (Button) findViewById(R.id.clearCacheButton);
        printLogButton = (Button) findViewById(R.id.printLogButton);
        
        
        // The button text doubles as the logging state: PrintLogListener compares it against these
        // exact strings, so they must stay identical in both classes.
        if (DebugLogger.getInstance().isLogEnabled()) {
            printLogButton.setText("停止打印LOG");
        } else {
            printLogButton.setText("开始打印LOG");
        }
          
        lookLogButton = (Button) findViewById(R.id.lookLogButton);
        domainLabel = (TextView) findViewById(R.id.textView);

        updateEnvironmentLabel();

        changeDomainButton.setOnClickListener(new ChangeDomainListener(this));
        clearCacheButton.setOnClickListener(new ClearCacheListener(this));
        printLogButton.setOnClickListener(new PrintLogListener(this));
        lookLogButton.setOnClickListener(new LookLogListener(this));
    }

    /**
     * isTestDomain defaults to true, so with no stored flag the label shows the test environment.
     */
    final void updateEnvironmentLabel() {
        if (DebugLogger.getInstance().isTestDomain((UsedAutoApplication) 
                    context.getApplicationContext())) {
            domainLabel.setText("测试环境");
        } else {
            domainLabel.setText("正式环境");
        }
    }
}
