package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

/**
 * ErrorCallback that notifies the handler with a user-facing failure message when
 * an image upload fails.
 */
final class UploadFailureListener implements com.sohu.auto.http.ErrorCallback {

    final ApplyForMemberActivity activity;

    UploadFailureListener(ApplyForMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle handle) {
        // A null error posts nothing; otherwise message 7 carries the user-facing failure text in
        // obj.
        if (error != null) {
            activity.handler17.sendMessage(activity.handler17.obtainMessage(7, "图片上传失败，请重试！"));
        }
    }
}
