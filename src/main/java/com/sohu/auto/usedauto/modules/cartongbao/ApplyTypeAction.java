package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action in ApplyForMemberActivity that targets the tax card image view.
 */
final class ApplyTypeAction extends DebouncedOnClickListener {

    final ApplyForMemberActivity activity;

    ApplyTypeAction(ApplyForMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Targets the tax card slot, the same id ApplyBusinessLicenseAction sets while its text
        // view is hidden.
        activity.setTargetImageId(activity.taxCardImageView.getId());
    }
}
