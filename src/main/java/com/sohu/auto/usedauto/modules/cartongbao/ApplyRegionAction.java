package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action in ApplyForMemberActivity that targets the shop card image view.
 */
final class ApplyRegionAction extends DebouncedOnClickListener {

    final ApplyForMemberActivity activity;

    ApplyRegionAction(ApplyForMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Only sets the target slot to the shop card image; no picker is opened in this method.
        activity.setTargetImageId(activity.shopCardImageView.getId());
    }
}
