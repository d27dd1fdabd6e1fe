/*
 * Debounced click handler that forwards to UsedCarActivity.openMyCollect for the activity it
 * holds.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class UsedCarFourthDelegateAction extends DebouncedOnClickListener {

    final UsedCarActivity activity;

    UsedCarFourthDelegateAction(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        UsedCarActivity.openMyCollect(activity);
    }
}
