/*
 * Closes SimpleEditListActivity on a debounced click without setting a result, then applies the
 * exit transition.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class FinishEditAction extends DebouncedOnClickListener {
    final SimpleEditListActivity activity;

    FinishEditAction(SimpleEditListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
        // The transition override follows finish() so it applies to this closing activity.
        ActivityTransitions.overrideExit(activity);
    }
}
