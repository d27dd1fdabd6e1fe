/*
 * Connects the pull list's two gestures to BuyCarActivity.reloadCars. The two handlers differ only
 * in the boolean they pass.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.text.format.DateUtils;

final class PullRefreshListener implements
		com.sohu.auto.usedauto.modules.base.view.pullview.PullRefreshListener {

	final BuyCarActivity activity;

	PullRefreshListener(BuyCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		// Both handlers stamp the label with the current date and time, month and weekday names
		// abbreviated, before the reload starts.
		activity.carListView.setLastUpdatedLabel(DateUtils.formatDateTime(activity.activity,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		// Pull-down passes false to reloadCars.
		BuyCarActivity.reloadCars(activity, false);
	}

	@Override
	public final void onLoadMore() {
		activity.carListView.setLastUpdatedLabel(DateUtils.formatDateTime(activity.activity,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
		// Load-more passes true to reloadCars.
		BuyCarActivity.reloadCars(activity, true);
	}
}
