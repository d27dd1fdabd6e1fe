/*
 * Records one uploaded picture's server URL at its slot in UploadPicActivity.picPaths, remembers
 * the latest URL and path, and posts codes 3 and 5 to close the progress dialog and show the
 * picture.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.request.UploadResult;

final class PicUploadCallback implements ResponseCallback {
    final UploadPicActivity activity;

    /**
     * The slot this upload fills in picPaths; it is fixed when the request is created.
     */
    private final int index;

    PicUploadCallback(UploadPicActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        UploadResult uploadResult = (UploadResult) result;
        // 补齐列表长度，使 index 位置可写
        if (activity.picPaths.size() <= index) {
            // With three paths and index 5, c = 5 - 3 + 1 = 3; three empty strings bring the size
            // to six, so set(5) succeeds.
            int c = index - activity.picPaths.size() + 1;
            for (int j = 0; j < c; j++) {
                activity.picPaths.add("");
            }
        }
        activity.picPaths.set(index, uploadResult.imageUrl);
        activity.uploadedUrl = uploadResult.imageUrl;
        activity.uploadedPath = uploadResult.photoPath;
        // Code 3 dismisses the progress dialog before code 5 calls setUploadedPicture with the
        // activity's imagePath.
        activity.handler.sendEmptyMessage(3);
        activity.handler.sendEmptyMessage(5);
    }
}
