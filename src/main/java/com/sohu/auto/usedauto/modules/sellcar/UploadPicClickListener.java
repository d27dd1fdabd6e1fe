/*
 * Cancels UploadPicActivity's pending request when clicked; with no request stored, the click does
 * nothing.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

import com.sohu.auto.http.RequestManager;

final class UploadPicClickListener implements View.OnClickListener {
    final UploadPicActivity activity;

    UploadPicClickListener(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 取消请求
        if (activity.request != null) {
            RequestManager.getInstance().cancel(activity.request);

        }
    }
}
