/*
 * A click handler built on DebouncedOnClickListener for ReleaseAskTobuyInfoActivity whose
 * onDebouncedClick body is empty.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseAskToBuyEmptyAction extends DebouncedOnClickListener {
    ReleaseAskToBuyEmptyAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
