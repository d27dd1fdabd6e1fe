/*
 * Closes the release screen on click by calling finish on the activity, then asks
 * ActivityTransitions for the exit animation on that same activity.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseSellCarCloseAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;

	ReleaseSellCarCloseAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDebouncedClick() {
		activity.finish();
		ActivityTransitions.overrideExit(activity);
	}

}
