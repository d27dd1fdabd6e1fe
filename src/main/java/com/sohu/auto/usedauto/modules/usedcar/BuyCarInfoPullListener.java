/*
 * Connects the pull list's gestures to BuyCarInfoActivity.loadData. Pulling down reloads with
 * refresh false, and loading more fetches the next page with refresh true. Both first stamp the
 * list's last-updated label with the current date and time.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.text.format.DateUtils;

import com.sohu.auto.usedauto.modules.base.view.pullview.PullRefreshListener;

final class BuyCarInfoPullListener implements PullRefreshListener {

    final BuyCarInfoActivity activity;

    BuyCarInfoPullListener(BuyCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // The text is an abbreviated date and time from the device clock, formatted with the
        // activity's activity field as the context.
        activity.listView.setLastUpdatedLabel(DateUtils.formatDateTime(activity.activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
        BuyCarInfoActivity.loadData(activity, false);
    }

    @Override
    public final void onLoadMore() {
        activity.listView.setLastUpdatedLabel(DateUtils.formatDateTime(activity.activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
        BuyCarInfoActivity.loadData(activity, true);
    }
}
