package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * This click shows the discard dialog and does not reload anything.
 */
final class ReleaseAskToBuyRefreshAction extends DebouncedOnClickListener {
    ReleaseAskToBuyRefreshAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.showDiscardDialog();
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
