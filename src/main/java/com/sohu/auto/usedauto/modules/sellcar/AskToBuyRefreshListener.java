/*
 * Handles a pull-to-refresh on the list of AskToBuyInfoActivity. It stamps the current time on the
 * list's last-updated label, then asks the activity to load more data through its static loadMore.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.text.format.DateUtils;

import com.sohu.auto.usedauto.modules.base.view.pullview.OnRefreshListener;
import com.sohu.auto.usedauto.modules.base.view.pullview.PullToRefreshBase;

final class AskToBuyRefreshListener implements OnRefreshListener {
    final AskToBuyInfoActivity activity;
    
    AskToBuyRefreshListener(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {

        System.out.println("OnRefreshListener");
        // Update the LastUpdatedLabel
        activity.listView.setLastUpdatedLabel(DateUtils.formatDateTime(activity.activity,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL));

        // Do work to refresh the list here.
        AskToBuyInfoActivity.loadMore(activity);

    }

}
