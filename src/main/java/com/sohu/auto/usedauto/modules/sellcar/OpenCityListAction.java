/*
 * Starts ReleaseCityListActivity for a result with request code 2, sending no extras, then applies
 * the enter transition, so any result comes back to the release activity tagged with code 2.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenCityListAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	OpenCityListAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDebouncedClick() {
		Intent intent = new Intent(activity, ReleaseCityListActivity.class);
		activity.startActivityForResult(intent, 2);
		ActivityTransitions.overrideEnter(activity);
	}
}
