/*
 * Reports a failed precise-find request by posting the error text as message 0 and then the empty
 * message 3 to AskToBuyAccurateFindActivity's handler.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class AccurateFindErrorCallback implements ErrorCallback {
    final AskToBuyAccurateFindActivity activity;

    AccurateFindErrorCallback(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle requestHandle) {
        // A null error posts nothing, so the handler sees neither message.
        if (error != null) {
            // The text rides in Message.obj and is sent before message 3, so the handler receives
            // the two messages in this order.
            activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getMessage()));
            activity.handler.sendEmptyMessage(3);
        }
    }
}
