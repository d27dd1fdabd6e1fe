package com.sohu.auto.usedauto.modules.cartongbao;

import android.util.Log;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ResultStatusParser;

/**
 * Callback invoked after the apply-for-membership request completes.
 * Sends message 4 to the handler and logs the status code from the response.
 */
final class ApplyResultListener implements com.sohu.auto.http.ResponseCallback {

    final ApplyForMemberActivity activity;

    ApplyResultListener(ApplyForMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        // Message 4 is posted whatever the status value is; the status only goes to the log under
        // the tag "result".
        int status = ((ResultStatusParser) response).status;
        activity.handler17.sendEmptyMessage(4);
        Log.e("result", new StringBuilder(String.valueOf(status)).toString());
    }
}
