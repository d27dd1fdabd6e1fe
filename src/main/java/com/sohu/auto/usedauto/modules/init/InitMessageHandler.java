/*
 * Handler callback for the startup screen. Message 0, posted by InitStartRunnable, chooses between
 * the first-run selection and auto-login, based on stored preferences.
 */
package com.sohu.auto.usedauto.modules.init;

import android.os.Handler;
import android.os.Message;

import com.sohu.auto.core.storage.PreferenceStore;

/**
 * 启动页消息处理
 */
final class InitMessageHandler implements Handler.Callback {

    private final InitActivity activity;

    InitMessageHandler(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Once first_start_select is set, the default flag picks autoLogin(1) when it is
                // true and autoLogin(2) otherwise.
                if (PreferenceStore.getInstance(activity.activity).getBoolean("first_start_select")) {
                    if (PreferenceStore.getInstance(activity.activity).getBoolean("default")) {
                        activity.autoLogin(1);
                    } else {
                        activity.autoLogin(2);
                    }
                } else {
                    activity.openFirstStartSelect();
                }
                break;
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

}
