/*
 * Pull-list listener for the similar-cars screen: both refresh and load-more only stamp the list's
 * last-updated label with the current date and time in abbreviated form, then end the refresh
 * state at once.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.text.format.DateUtils;

import com.sohu.auto.usedauto.modules.base.view.pullview.PullRefreshListener;

final class PullRefreshHandler implements PullRefreshListener
{
	final AlikePriceModelActivity activity;

	PullRefreshHandler(AlikePriceModelActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onRefresh()
	{
		activity.listView.setLastUpdatedLabel(
			DateUtils.formatDateTime(activity.activity,
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME |
					DateUtils.FORMAT_SHOW_DATE |
					DateUtils.FORMAT_ABBREV_ALL));
		// Called straight after the label update, so the refresh state ends within the same
		// callback.
		activity.listView.onRefreshComplete();
	}

	@Override
	public final void onLoadMore()
	{
		activity.listView.setLastUpdatedLabel(
			DateUtils.formatDateTime(activity.activity,
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME |
					DateUtils.FORMAT_SHOW_DATE |
					DateUtils.FORMAT_ABBREV_ALL));
		activity.listView.onRefreshComplete();
	}
}
