/*
 * Marks the result as changed and then calls requestCarOperation(true); ToggleShelfClickListener
 * calls it with false and does not mark anything.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReloadAndToggleAction extends DebouncedOnClickListener {
	final CarOriginDetailActivity activity;

	ReloadAndToggleAction(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		this.activity.markResultChanged();
		this.activity.requestCarOperation(true);
	}
}
