/*
 * Debounced click handler that forwards to UsedCarActivity.openMyAskToBuy for the activity it
 * holds.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class UsedCarThirdDelegateAction extends DebouncedOnClickListener {
    final UsedCarActivity activity;

    UsedCarThirdDelegateAction(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        UsedCarActivity.openMyAskToBuy(activity);
    }
}
