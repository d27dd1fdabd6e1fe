/*
 * Debounced click that opens the brand list when brands are already loaded, and otherwise fetches
 * them with loadOrigins(activity, true).
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ChooseServiceAction extends DebouncedOnClickListener {

	ChooseServiceAction(CarOriginManageActivity carOriginManageActivity) {
		this.activity = carOriginManageActivity;
	}

	final CarOriginManageActivity activity;

	@Override
	public void onDebouncedClick() {
		// ServiceInfoCallback sets brands, and it opens the brand list itself when it was built
		// with refresh true.
		if (activity.brands == null) {
			CarOriginManageActivity.loadOrigins(activity, true);
		} else {
			CarOriginManageActivity.openBrandList(activity);
		}
	}
}
