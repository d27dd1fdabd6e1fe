package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Resets every input on the form through the activity.
 */
final class ReleaseAskToBuyClearAction extends DebouncedOnClickListener {
    ReleaseAskToBuyClearAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.clearAllViews();
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
