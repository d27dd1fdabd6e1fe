/*
 * A click handler built on DebouncedOnClickListener. The step it triggers is a static method on
 * ReleaseAskTobuyInfoActivity that takes the activity as its argument.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Submits the form through the activity.
 */
final class ReleaseAskToBuyClearAction extends DebouncedOnClickListener {
    ReleaseAskToBuyClearAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        ReleaseAskTobuyInfoActivity.submit(activity);
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
