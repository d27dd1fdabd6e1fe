/*
 * Plain click listener with no debouncing that calls requestCarOperation(false) and, unlike
 * ReloadAndToggleAction, does not mark the result as changed.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

final class ToggleShelfClickListener implements View.OnClickListener {
	final CarOriginDetailActivity activity;

	ToggleShelfClickListener(CarOriginDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.requestCarOperation(false);
	}
}
