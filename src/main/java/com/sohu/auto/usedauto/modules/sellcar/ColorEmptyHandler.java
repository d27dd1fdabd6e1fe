/*
 * Shows a toast saying no color was entered when message 0 arrives on SimpleEditListActivity's
 * handler; SaveOtherItemAction sends it when the custom color field is empty.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ColorEmptyHandler implements Handler.Callback {
    final SimpleEditListActivity activity;

    ColorEmptyHandler(SimpleEditListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
        case 0:
            Toast.makeText(activity.activity, "您没有填写颜色！", Toast.LENGTH_SHORT).show();
            break;
        default:
            break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
