/*
 * Holds debug-only settings and log capture for the app. The environment choice lives in the
 * private "Debug" SharedPreferences under test_domain, and chooseDomain combines it with
 * AppState.debugMode to pick between two server addresses. A single shared instance keeps the
 * logEnabled flag and an executor. startLogging submits a LogCaptureTask built with this instance,
 * and stopLogging destroys the package-visible process if one is set. readFile loads the log text
 * that the log dialog displays.
 */
package com.sohu.auto.usedauto.debug;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.config.AppState;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 调试log日志工具类
 * 
 */
public final class DebugLogger {
    private static final DebugLogger instance = new DebugLogger();
    // 是否可以打印log日志
    private boolean logEnabled = false;
   
    /**
     * @return 返回DebugLogger实例
     */
    public static DebugLogger getInstance() {
        return instance;
    }
    
    /**
     * 单例
     */
    private DebugLogger() {
    }
    
    // log文件的全路径
    public static final String logFilePath = 
        Environment.getExternalStorageDirectory() + "/usedAuto.log";
    /**
     * 读文件
     */
    public static String readFile(File file) {
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try {
                // Each line gets a trailing newline, so a file holding "a\nb" yields "a\nb\n".
                for (String line; (line = reader.readLine()) != null; ) {
                    builder.append(line).append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            // A missing file or a read error is only printed; the method returns whatever was
            // read, which is an empty string for a missing file.
            e.printStackTrace();
        }
        return builder.toString();
    }

    // 设置当前的log日志是否可以打印
    public final void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    // 是否可以打印当前的log日志
    public final boolean isLogEnabled() {
        return logEnabled;
    }
    
    /**
     * A cached pool runs each submitted task without queueing, so repeated startLogging calls run
     * their capture tasks at the same time.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();
    
    // 记录log的进程
    Process process;
    
    /**
     * @param prodDomain 正式环境接口地址
     * @param testDomain 测试环境接口地址
     * @return 返回当前的地址
     */
    public static String chooseDomain(String prodDomain, String testDomain) {
        boolean debugMode = AppState.debugMode;
        // Both conditions must hold. Because isTestDomain defaults to true, a debug build with no
        // stored choice uses testDomain, while a non-debug build always gets prodDomain.
        return debugMode && DebugLogger.isTestDomain(UsedAutoApplication.instance) ? testDomain : prodDomain;
    }

    /**
     * @param app 应用
     * @param value 是否为测试环境
     */
    public static void setTestDomain(Application app, boolean value) {
        SharedPreferences prefs = app.getSharedPreferences("Debug", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("test_domain", value);
        editor.commit();
    }

    /**
     * @param context 上下文
     * 打开debug对话框
     */
    public static void showDebugDialog(Context context) {
        new DebugDialog(context).show();
    }

    /**
     * @param app 应用
     * @return 是否为测试环境
     */
    public static boolean isTestDomain(Application app) {
        return app.getSharedPreferences("Debug", Context.MODE_PRIVATE).getBoolean(
                "test_domain", true);
    }
    
    /**
     * 停止记录log
     */
    public final void stopLogging() {
        // Nothing happens while process is null, and the field is not cleared after destroy.
        if (executor != null && process != null) {
            process.destroy();
        }
    } 
   
    /**
     * 开始记录log
     */
    public final void startLogging() {
        executor.execute(new LogCaptureTask(this));
    }
}
