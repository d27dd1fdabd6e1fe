/*
 * Message callback for the more screen. It matches what 0 without acting on it and returns false
 * for every message, so the Handler's own handleMessage still runs.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.os.Handler;
import android.os.Message;

final class MoreMessageHandler implements Handler.Callback {

    final CarTongBaoMoreActivity activity;

    MoreMessageHandler(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                break;
        }
        return false;
    }
}
