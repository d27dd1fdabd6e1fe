package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.request.UploadResult;

/**
 * Callback invoked when an image upload succeeds; stores the photo path
 * and notifies the handler.
 */
final class UploadResultListener implements com.sohu.auto.http.ResponseCallback {

    final ApplyForMemberActivity activity;

    UploadResultListener(ApplyForMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        UploadResult uploadResponse = (UploadResult) response;
        // The path is stored before messages 6 and 8 are posted, so their handling can read it; a
        // non-UploadPhotoParser response throws ClassCastException.
        activity.uploadedUrl = uploadResponse.photoPath;
        activity.handler17.sendEmptyMessage(6);
        activity.handler17.sendEmptyMessage(8);
    }
}
