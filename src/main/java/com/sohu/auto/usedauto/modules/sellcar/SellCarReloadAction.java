/*
 * Click listener that calls SellCarActivity.openAskToBuyInfo with its activity whenever the
 * debounced callback fires.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SellCarReloadAction extends DebouncedOnClickListener {

	final SellCarActivity activity;
	
	SellCarReloadAction(SellCarActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		SellCarActivity.openAskToBuyInfo(activity);
	}

}
