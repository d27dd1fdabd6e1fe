/*
 * Debounced click handler that closes the buy-car info screen by calling finish on its
 * BuyCarInfoActivity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class BuyCarInfoFinishAction extends DebouncedOnClickListener {

    final BuyCarInfoActivity activity;

    BuyCarInfoFinishAction(BuyCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
    }
}
