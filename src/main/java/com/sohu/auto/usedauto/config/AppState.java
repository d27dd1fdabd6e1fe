package com.sohu.auto.usedauto.config;

/**
 * 本类封装了应用程序的全局状态
 *
 */
public final class AppState {
    /**
     * 调试模式，默认为false
     */
    public static boolean debugMode = false;

    /**
     * 是否启用本地缓存，默认为true
     */
    public static boolean cacheEnabled = true;
    
    /**
     *	 渠道信息
     */
    public static String channel = "";
}
