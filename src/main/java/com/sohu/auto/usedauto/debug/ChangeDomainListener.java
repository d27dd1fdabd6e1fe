package com.sohu.auto.usedauto.debug;

import android.view.View;

import com.sohu.auto.usedauto.UsedAutoApplication;

import java.io.File;

/**
 * 监听修改域名按钮事件
 */
final class ChangeDomainListener implements View.OnClickListener {
    // 调试对话框
    final DebugDialog dialog;

    /**
     * 监听修改域名按钮事件
     * 
     * @param dialog 调试对话框
     */
    ChangeDomainListener(DebugDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Deletes Debug.xml, then stores the flipped environment flag and resets the cached
     * update, message and city data.
     */
    @Override
    public final void onClick(View button) {
        // 切换当前环境
        final boolean testDomain =
                !DebugLogger.getInstance().isTestDomain((UsedAutoApplication) dialog.context.getApplicationContext());
        // This is the file behind the "Debug" preferences where test_domain is kept.
        String pkgName = dialog.context.getPackageName();
        File cacheFile = new File("/data/data/" + pkgName
                + "/shared_prefs/" + "Debug.xml");
        CacheCleaner.deleteFile(dialog.context, cacheFile);
        DebugLogger.getInstance().setTestDomain(
                (UsedAutoApplication) dialog.context.getApplicationContext(), testDomain);
        // 重置检测更新，消息中心，城市信息
        CacheCleaner.resetUpdateFlag(dialog.context);
        CacheCleaner.resetMessageFlag(dialog.context);
        CacheCleaner.resetCityInfo(dialog.context);

        // 刷新环境标签
        dialog.updateEnvironmentLabel();
    }
}
