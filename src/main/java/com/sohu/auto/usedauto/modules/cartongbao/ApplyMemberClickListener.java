package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

/**
 * Click listener that runs the activity's pending upload status action, if any.
 */
final class ApplyMemberClickListener implements View.OnClickListener {

    final ApplyForMemberActivity activity;

    ApplyMemberClickListener(ApplyForMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null lastUploadStatus makes the click a no-op; otherwise its execute() runs on every
        // click.
        if (activity.lastUploadStatus != null) {
            activity.lastUploadStatus.execute();
        }
    }
}
