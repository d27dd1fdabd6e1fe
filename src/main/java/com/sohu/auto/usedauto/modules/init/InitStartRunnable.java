/*
 * A runnable that posts empty message 0 to the startup activity's handler, where
 * InitMessageHandler decides which screen comes first.
 */
package com.sohu.auto.usedauto.modules.init;

/**
 * 发送启动消息的 runnable
 */
final class InitStartRunnable implements Runnable {

    private final InitActivity activity;

    InitStartRunnable(InitActivity host) {
        this.activity = host;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(0);
    }
}
