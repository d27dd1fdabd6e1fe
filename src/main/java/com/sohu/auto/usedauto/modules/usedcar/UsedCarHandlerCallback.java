/*
 * Shows short toasts for UsedCarActivity, using its context: message 0 carries the text in
 * msg.obj, which is cast to String.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class UsedCarHandlerCallback implements Handler.Callback {
    UsedCarHandlerCallback(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            String message = (String) msg.obj;
            CustomToast.makeToast(activity.context, message, Toast.LENGTH_SHORT).show();
            break;
        }
        // Ignores any other what code; returning false lets the Handler's own handleMessage run
        // too.
        return false;
    }

    private final UsedCarActivity activity;
}
