/*
 * Pull-to-refresh handler for AskToBuyInfoListActivity. Both pull directions stamp the list's
 * last-updated label with the current date and time, then ask the activity to load data.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.text.format.DateUtils;

import com.sohu.auto.usedauto.modules.base.view.pullview.PullRefreshListener;

final class AskToBuyInfoPullListener implements PullRefreshListener {

    AskToBuyInfoPullListener(AskToBuyInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Gives an abbreviated date plus time for now, formatted with the activity's context, and
        // is set before loading starts.
        String label = DateUtils.formatDateTime(activity.activity, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        activity.listView.setLastUpdatedLabel(label);
        // Passes false here, while onLoadMore passes true; that flag is the only difference
        // between the two paths.
        AskToBuyInfoListActivity.loadData(activity, false);
    }

    @Override
    public void onLoadMore() {
        String label = DateUtils.formatDateTime(activity.activity, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        activity.listView.setLastUpdatedLabel(label);
        AskToBuyInfoListActivity.loadData(activity, true);
    }

    private final AskToBuyInfoListActivity activity;
}
