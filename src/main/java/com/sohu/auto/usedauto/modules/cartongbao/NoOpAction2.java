package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class NoOpAction2 extends DebouncedOnClickListener {
    final UpdateBuyUsedCarInfoActivity activity;


    NoOpAction2(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }
    
    /**
     * Clicks are debounced and then do nothing.
     */
    @Override
    public final void onDebouncedClick() {
    }
}
