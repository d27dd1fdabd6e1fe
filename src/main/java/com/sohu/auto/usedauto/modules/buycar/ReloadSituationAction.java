/*
 * Bound to the car situation screen passed in at construction. Each debounced click issues its
 * configuration load through a static helper.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReloadSituationAction extends DebouncedOnClickListener {

	final CarSituationInfoActivity activity;

	ReloadSituationAction(CarSituationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDebouncedClick() {
		// Retry runs loadCarConfig again without restarting the screen.
		CarSituationInfoActivity.loadCarConfig(activity);
	}
}
