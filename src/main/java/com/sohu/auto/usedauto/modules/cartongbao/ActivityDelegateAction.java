/*
 * Debounced click listener that asks the update activity to show its discard confirmation dialog;
 * whether anything is discarded is left to that dialog.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ActivityDelegateAction extends DebouncedOnClickListener {
    final UpdateBuyUsedCarInfoActivity activity;

    ActivityDelegateAction(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
	activity.showDiscardConfirmDialog();
    }
}
