/*
 * Debounced click that calls exitPage on the car detail activity.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class RefreshCarDetailAction extends DebouncedOnClickListener {
	final CarOriginDetailActivity activity;

	RefreshCarDetailAction(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		this.activity.exitPage();
	}
}
