/*
 * Pull-list listener for LookCarHistoryActivity that makes no request. Both refresh and load-more
 * stamp the current time on the list's last-updated label and then end the pull at once.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.text.format.DateUtils;

import com.sohu.auto.usedauto.modules.base.view.pullview.PullRefreshListener;

final class LookCarHistoryPullListener implements PullRefreshListener {

    final LookCarHistoryActivity activity;

    LookCarHistoryPullListener(LookCarHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.listView.setLastUpdatedLabel(DateUtils.formatDateTime(activity.activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
        // The pull is completed immediately because no later callback exists here to end it.
        activity.listView.onRefreshComplete();
    }

    @Override
    public final void onLoadMore() {
        activity.listView.setLastUpdatedLabel(DateUtils.formatDateTime(activity.activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
        activity.listView.onRefreshComplete();
    }
}
