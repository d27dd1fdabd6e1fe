/*
 * Debounced click listener that passes the release activity and its otherValue field to the static
 * showCarConfig method; CarInfoCallback fills otherValue from the trim response.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ApplyCarInfoAction extends DebouncedOnClickListener {
	final ReleaseBuyUsedCarInfoActivity activity;

	
	ApplyCarInfoAction(ReleaseBuyUsedCarInfoActivity activity) {
		this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
		ReleaseBuyUsedCarInfoActivity.showCarConfig(activity, activity.otherValue);
    }
}
