package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

/**
 * Click listener in ApplyForMemberActivity.
 * If the user has unsaved input, sends message 0 to the handler; otherwise exits the activity.
 */
final class ApplySubmitClickListener implements View.OnClickListener {

    final ApplyForMemberActivity activity;

    ApplySubmitClickListener(ApplyForMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // With unsaved input the screen stays open and message 0 is posted; only without it does
        // the activity finish here.
        if (activity.hasUnsavedInput()) {
            activity.handler17.sendEmptyMessage(0);
        } else {
            activity.finish();
            ActivityTransitions.overrideExit(activity);
        }
    }
}
