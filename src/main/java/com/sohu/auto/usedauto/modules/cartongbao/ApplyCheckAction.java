package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action for the "check/apply" button in ApplyForMemberActivity.
 * If the form is complete, submit the application;
 * otherwise send message 3 to the handler.
 */
final class ApplyCheckAction extends DebouncedOnClickListener {

    final ApplyForMemberActivity activity;

    ApplyCheckAction(ApplyForMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // submitForm runs only when isFormComplete is true; an incomplete form posts message 3 and
        // sends no request.
        if (activity.checkInput()) {
            activity.submitApplication();
        } else {
            activity.handler17.sendEmptyMessage(3);
        }
    }
}
