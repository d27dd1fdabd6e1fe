/*
 * Forwards the count string from a count response to SellCarActivity's handler as message 2, in
 * Message.obj.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.CountResponse;

final class SelectedColorCallback implements ResponseCallback {
    final SellCarActivity activity;

    SelectedColorCallback(SellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        // The count stays a String, so any numeric parsing is left to whoever handles message 2.
        String count = ((CountResponse) result).count;
        activity.handler.sendMessage(activity.handler.obtainMessage(2, count));
    }
}
