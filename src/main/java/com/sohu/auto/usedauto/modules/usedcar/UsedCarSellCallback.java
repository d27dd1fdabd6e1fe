/*
 * Error handler for UsedCarActivity. A null error is ignored, code 100005 opens MySellCarActivity,
 * and any other code sends message 0 with the error text to the activity's handler.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class UsedCarSellCallback implements ErrorCallback {
    UsedCarSellCallback(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle requestHandle) {
        if (error != null) {
            if (error.getCode() == 100005) {
                Intent intent = new Intent(activity, MySellCarActivity.class);
                // Sends finish -1, the same as UsedCarSellListener, but this path adds no total,
                // count or car list.
                intent.putExtra("finish", -1);
                activity.startActivity(intent);
            } else {
                activity.handler.sendMessage(activity.handler.obtainMessage(0, error.getMessage()));
            }
        }
    }

    private final UsedCarActivity activity;
}
