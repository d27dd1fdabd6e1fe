/*
 * Turns a failed list load on the info screen into messages for the screen's handler.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class InfoErrorCallback implements ErrorCallback {
    final AskToBuyInfoActivity activity;

    InfoErrorCallback(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle handle) {
        // A null error posts nothing, so the list's refresh state is left as it was.
        if (error != null) {

            // Code 100005 posts 5 to show the empty view. Every other code posts 8 to stop the
            // refresh, then posts 1 to toast the error's message.
            if (error.getCode() == 100005) {
                activity.handler.sendEmptyMessage(5);
            }
            else {
                activity.handler.sendEmptyMessage(8);
                activity.handler.sendMessage(activity.handler
                        .obtainMessage(1, error.getMessage()));
            }
        }
    }
}
