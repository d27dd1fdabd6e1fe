package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class DetailHandlerCallback implements Handler.Callback {
    final AskToBuyDetailActivity activity;

    DetailHandlerCallback(AskToBuyDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * what 0 offers to call the number on the call button, 1 needs an Integer collect state and 2
     * a String toast text.
     * Returning false lets the Handler's own handleMessage run too.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            AskToBuyDetailActivity.showCallDialog(activity);
            break;
        case 1:
            activity.updateCollectButton((Integer) msg.obj);
            break;
        case 2:
            Toast.makeText(activity.activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
            break;
        }
        return false;
    }
}
