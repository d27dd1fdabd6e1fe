/*
 * Ends the accurate find screen through its finishWithResult method when clicked, using the
 * debounced click hook.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class RefreshListAction extends DebouncedOnClickListener {
    final AskToBuyAccurateFindActivity activity;

    RefreshListAction(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finishWithResult();
    }
}
