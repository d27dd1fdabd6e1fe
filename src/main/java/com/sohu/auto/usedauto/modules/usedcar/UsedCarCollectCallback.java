/*
 * Error handler for UsedCarActivity. A null error is ignored, code 100005 opens MyCollectActivity
 * with no extras, and any other code sends message 0 with the error text.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class UsedCarCollectCallback implements ErrorCallback {
    UsedCarCollectCallback(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle requestHandle) {
        if (error != null) {
            if (error.getCode() == 100005) {
                Intent intent = new Intent(activity, MyCollectActivity.class);
                activity.startActivity(intent);
            } else {
                // A message 0 with a String obj is what UsedCarHandlerCallback shows as a short
                // toast.
                activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getMessage()));
            }
        }
    }

    private final UsedCarActivity activity;
}
