/*
 * Handler callback for MyCarDetailActivity: message code 0 shows the activity's dialog through the
 * static showCarTongBaoDialog. Every other code is ignored, and returning false leaves it to the
 * Handler itself.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Handler;
import android.os.Message;

final class MyCarDetailHandler implements Handler.Callback {

    final MyCarDetailActivity activity;

    MyCarDetailHandler(final MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            case 0:
                MyCarDetailActivity.showCarTongBaoDialog(activity);
                break;
            default:
                break;
        }
        return false;
    }
}
