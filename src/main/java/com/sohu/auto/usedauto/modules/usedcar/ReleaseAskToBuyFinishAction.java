/*
 * Closes ReleaseAskTobuyInfoActivity on a click, then applies the ActivityTransitions exit
 * animation, the counterpart of the enter animation the picker actions use.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseAskToBuyFinishAction extends DebouncedOnClickListener {
    ReleaseAskToBuyFinishAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
        ActivityTransitions.overrideExit(activity);
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
