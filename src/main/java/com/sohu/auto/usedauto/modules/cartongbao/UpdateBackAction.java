/*
 * Closes UpdateBuyUsedCarInfoActivity on a debounced tap and plays the shared exit transition.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action that finishes UpdateBuyUsedCarInfoActivity
 * and plays the exit transition.
 */
final class UpdateBackAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    UpdateBackAction(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
        // Set right after finish() on the same activity, so the exit animation belongs to this
        // close.
        ActivityTransitions.overrideExit(activity);
    }
}
