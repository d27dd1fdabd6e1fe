/*
 * Submits the pictures of UploadPicActivity in the way its flagMode selects: certificate pictures
 * in mode 0, ordinary pictures in mode 1, and in mode 2 it goes straight to the completion screen;
 * any other mode does nothing.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class SubmitPicAction extends DebouncedOnClickListener {
    final UploadPicActivity activity;

    SubmitPicAction(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        if (activity.flagMode == 0) {
            // Only mode 0 records an analytics event, sent before the submit starts.
            MobclickAgent.onEvent(activity.activity, "upload_pic_submit", "button");
            UploadPicActivity.submitCertificatePictures(activity);
        } else if (1 == activity.flagMode) {
            UploadPicActivity.submitPictures(activity);
        } else if (2 == activity.flagMode) {
            // Unlike CarReleaseCallback, this path sends no carid or flag extra, only the finish
            // flag.
            Intent intent = new Intent(activity, ReleaseInfoCompleteActivity.class);
            intent.putExtra("finish", activity.finishFlag);
            activity.startActivity(intent);
            ActivityTransitions.overrideEnter(activity);
            // Called after the next screen starts so the upload screens close behind it.
            UploadPicActivity.closeAllActivities();
        }
    }
}
