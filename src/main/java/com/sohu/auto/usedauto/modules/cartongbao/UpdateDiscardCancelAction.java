/*
 * Binds a debounced click handler to one UpdateBuyUsedCarInfoActivity, kept in a package-visible
 * field; the class is final, so any behaviour belongs in onDebouncedClick.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class UpdateDiscardCancelAction extends DebouncedOnClickListener {
    final UpdateBuyUsedCarInfoActivity activity;


    UpdateDiscardCancelAction(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }
    
    /**
     * Clicks are debounced and then do nothing.
     */
    @Override
    public final void onDebouncedClick() {
    }
}
