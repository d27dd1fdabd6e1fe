/*
 * Debounced click that asks the detail activity to run requestCarRelated again; loading and result
 * handling happen in that method.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class RefreshDetailAction extends DebouncedOnClickListener {
	RefreshDetailAction(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onDebouncedClick() {
		activity.requestCarRelated();
	}
}
