/*
 * Resets developer debug state when the clear-cache button is pressed. It deletes Debug.xml under
 * the app's shared_prefs directory, the file behind the "Debug" preferences that hold test_domain.
 * It then has CacheCleaner reset the update-check flag, the message-center flag and the city info.
 */
package com.sohu.auto.usedauto.debug;

import android.view.View;

import java.io.File;

/**
 * 监听清除缓存按钮事件
 */
final class ClearCacheListener implements View.OnClickListener {
    // 对话框
    final DebugDialog dialog;

    /**
     * 监听清除缓存按钮事件
     * 
     * @param dialog 对话框
     */
    ClearCacheListener(DebugDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View button) {
        String pkgName = dialog.context.getPackageName();
        File cacheFile = new File("/data/data/" + pkgName
                + "/shared_prefs/" + "Debug.xml");
        CacheCleaner.deleteFile(dialog.context, cacheFile);
        // 重置检测更新标志
        CacheCleaner.resetUpdateFlag(dialog.context);
        // 重置消息中心标志
        CacheCleaner.resetMessageFlag(dialog.context);
        // 重置城市信息
        CacheCleaner.resetCityInfo(dialog.context);
    }
}
