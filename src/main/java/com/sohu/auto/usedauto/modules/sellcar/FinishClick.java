/*
 * Closes the buy-request detail screen when clicked, calling finish from the debounced click hook
 * of DebouncedOnClickListener.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class FinishClick extends DebouncedOnClickListener {
    final AskToBuyDetailActivity activity;

    FinishClick(AskToBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
    }
}
