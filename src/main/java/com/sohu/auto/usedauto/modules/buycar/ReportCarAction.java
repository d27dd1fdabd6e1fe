/*
 * Debounced report click that opens ShamReportActivity with the current listing under the
 * "usedCar" extra, then applies the shared enter transition through ActivityTransitions.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReportCarAction extends DebouncedOnClickListener {
	ReportCarAction(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onDebouncedClick() {
		Intent i = new Intent(activity, ShamReportActivity.class);
		i.putExtra("usedCar", activity.carInfo);
		activity.startActivity(i);
		ActivityTransitions.overrideEnter(activity);
	}

}
