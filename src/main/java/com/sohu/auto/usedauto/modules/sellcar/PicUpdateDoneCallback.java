/*
 * Reports a completed picture request by posting the empty message 1 to UploadPicActivity's
 * handler; UploadPicMessageHandler maps code 1 to the publish-success dialog.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;

final class PicUpdateDoneCallback implements ResponseCallback {

    final UploadPicActivity activity;

    PicUpdateDoneCallback(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        activity.handler.sendEmptyMessage(1);
    }
}
