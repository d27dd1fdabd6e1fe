/*
 * Gives a view in UpdateBuyUsedCarInfoActivity a debounced click listener whose click has no
 * effect. It holds the activity like the other actions in this package.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Click action in UpdateBuyUsedCarInfoActivity that does nothing.
 */
final class UpdateNoOpAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    UpdateNoOpAction(UpdateBuyUsedCarInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // No-op
    }
}
