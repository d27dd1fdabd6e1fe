package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action in ApplyForMemberActivity that targets the ID card image view.
 */
final class ApplyDateAction extends DebouncedOnClickListener {

    final ApplyForMemberActivity activity;

    ApplyDateAction(ApplyForMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Targets the ID card slot, the same id ApplyIdCardAction sets while its text view is
        // hidden.
        activity.setTargetImageId(activity.idCardImageView.getId());
    }
}
