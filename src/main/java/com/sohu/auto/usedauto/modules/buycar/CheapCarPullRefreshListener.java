/*
 * Pull-to-refresh listener for the detail screen's scroll view. Both gestures stamp the header
 * with the current abbreviated date and time and then call
 * CheapCarDetailActivity.loadCarsAfterExit. The boolean chooses between refresh (false) and load
 * more (true).
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.text.format.DateUtils;

import com.sohu.auto.usedauto.modules.base.view.pullview.PullRefreshListener;

final class CheapCarPullRefreshListener implements PullRefreshListener {

	final CheapCarDetailActivity activity;

	CheapCarPullRefreshListener(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public void onRefresh() {
		final String label = DateUtils.formatDateTime(activity.activity,
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		// The label is set before the request starts, so it shows when this refresh began.
		activity.scrollView.setLastUpdatedLabel(label);
		CheapCarDetailActivity.loadCarsAfterExit(activity, false);
	}

	@Override
	public void onLoadMore() {
		final String label = DateUtils.formatDateTime(activity.activity,
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		activity.scrollView.setLastUpdatedLabel(label);
		// true asks for the next page instead of a full reload.
		CheapCarDetailActivity.loadCarsAfterExit(activity, true);
	}
}
