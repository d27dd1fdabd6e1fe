/*
 * Debounced click that calls showConfig on the car detail activity and does nothing else.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class LoadOriginInfoAction extends DebouncedOnClickListener {
	final CarOriginDetailActivity activity;

	LoadOriginInfoAction(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		this.activity.showConfig();
	}
}
