/*
 * Shows long toasts for ReleaseAskTobuyInfoActivity: message 0 carries its text in msg.obj, which
 * is cast to String.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class ReleaseAskToBuyHandlerCallback implements Handler.Callback {
    ReleaseAskToBuyHandlerCallback(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            CustomToast.makeToast(activity.activity, (String) msg.obj, Toast.LENGTH_LONG).show();
            break;
        }
        // Ignores any other what code; returning false lets the Handler's own handleMessage run
        // too.
        return false;
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
