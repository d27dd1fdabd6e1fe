/*
 * Completes a picture update: it shows a success notice, returns a thumbnail address built from
 * the first picture to the calling activity and ends the upload screen.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;

final class PicUpdateSuccessCallback implements ResponseCallback {
    final UploadPicActivity activity;

    PicUpdateSuccessCallback(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        // Code 4 in UploadPicMessageHandler dismisses the progress dialog and shows this "picture
        // update succeeded" text.
        activity.handler.sendMessage(activity.handler.obtainMessage(4, "图片更新成功"));
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Requires at least one picture, or get(0) throws. The address is the prefix, then
        // localPath, then "_z150x100"; for a localPath of "ab/c" it ends in "ab/c_z150x100".
        bundle.putString("pic_info", "http://img.example/" + activity.pictures.get(0).localPath + "_z150" + "x" + "100");
        intent.putExtras(bundle);
        // The result is set before finishUpload so the caller receives it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finishUpload();
    }
}
