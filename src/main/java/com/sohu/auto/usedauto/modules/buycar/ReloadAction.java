/*
 * Posts message 1 on a debounced click, so BuyCarMessageHandler opens the brand picker under
 * request code 0.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReloadAction extends DebouncedOnClickListener {

	final BuyCarActivity activity;

	ReloadAction(BuyCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDebouncedClick() {
		activity.handler.sendEmptyMessage(1);
	}
}
