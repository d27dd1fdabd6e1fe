/*
 * Debounced click listener bound to the release activity whose click callback performs no action.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CancelAction extends DebouncedOnClickListener {

    final  ReleaseBuyUsedCarInfoActivity activity;

    CancelAction(ReleaseBuyUsedCarInfoActivity activity) {
		this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
    }
}
