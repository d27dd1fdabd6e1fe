/*
 * Debounced click that starts refreshCar; RefreshCarCallback handles the success result.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReloadCarDetailAction extends DebouncedOnClickListener {
	final CarOriginDetailActivity activity;

	ReloadCarDetailAction(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		this.activity.refreshCar();
	}
}
