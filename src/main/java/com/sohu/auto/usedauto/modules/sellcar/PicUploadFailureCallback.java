/*
 * Reports a failed picture upload as code 4 on UploadPicActivity's handler, which dismisses the
 * progress dialog and shows a retry message; a null error is ignored.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class PicUploadFailureCallback implements ErrorCallback {
    final UploadPicActivity activity;

    PicUploadFailureCallback(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle requestHandle) {
        if (error != null) {
            // The text asks the user to try the upload again.
            activity.handler.sendMessage(activity.handler.obtainMessage(4, "图片上传失败，请重试！"));
        }
    }
}
