/*
 * Pull-to-refresh listener for the car list. Both pull-down and load-more set the current date and
 * time as the last-updated label and then reload results, passing false for a pull-down and true
 * for load-more.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.text.format.DateUtils;

final class OriginListRefreshListener implements
		com.sohu.auto.usedauto.modules.base.view.pullview.PullRefreshListener {

	final CarOriginManageActivity activity;

	OriginListRefreshListener(CarOriginManageActivity carOriginManageActivity) {
		activity = carOriginManageActivity;
	}

	@Override
	public void onRefresh() {
		// The label shows an abbreviated date and time, formatted for the device locale.
		activity.pullListView.setLastUpdatedLabel(DateUtils.formatDateTime(activity.activity,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL));
		CarOriginManageActivity.loadSearchResults(activity, false);
	}

	@Override
	public void onLoadMore() {
		activity.pullListView.setLastUpdatedLabel(DateUtils.formatDateTime(activity.activity,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL));
		CarOriginManageActivity.loadSearchResults(activity, true);
	}
}
