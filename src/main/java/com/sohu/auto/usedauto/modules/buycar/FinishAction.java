/*
 * Closes the car situation screen by finishing the activity passed in, once per debounced click.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class FinishAction extends DebouncedOnClickListener {

	final CarSituationInfoActivity activity;

	FinishAction(CarSituationInfoActivity activity) {

		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		activity.finish();
	}
}
