/*
 * Click listener whose callback calls confirmExit on the release activity, so whatever that method
 * does happens on each debounced click.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseSellCarRefreshAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	ReleaseSellCarRefreshAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		activity.confirmExit();
	}
}
