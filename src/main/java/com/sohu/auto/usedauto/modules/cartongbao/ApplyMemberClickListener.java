package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

import com.sohu.auto.http.RequestManager;

/**
 * Click listener of the upload dialog's 取消: cancels the pending upload, if any.
 */
final class ApplyMemberClickListener implements View.OnClickListener {

    final ApplyForMemberActivity activity;

    ApplyMemberClickListener(ApplyForMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null lastUploadStatus makes the click a no-op.
        if (activity.lastUploadStatus != null) {
            RequestManager.getInstance().cancel(activity.lastUploadStatus);
        }
    }
}
