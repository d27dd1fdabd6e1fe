/*
 * Runs on the info screen's handler and maps each message code to a view update. InfoLoadCallback
 * posts 4, 5, 6 and 7 after a load, and InfoErrorCallback posts 5, 8 and 1. Codes outside the
 * cases listed have no effect here.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class InfoHandlerCallback implements Handler.Callback {
    final AskToBuyInfoActivity activity;

    InfoHandlerCallback(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        String mg;
        switch (msg.what) {
        case 0:
            if (activity.buyCars.size() == 0) {
                activity.showEmptyView();
            }
            else {
                activity.showListView();
            }

            // Case 0 picks the empty or list view, then refreshes the list contents; unlike the
            // other list cases, it does not end the pull-to-refresh.
            activity.showBuyCarList();
            break;
        case 1:
            mg = (String) msg.obj;
            Toast.makeText(activity.activity, mg, Toast.LENGTH_SHORT).show();
            break;
        // Case 4 follows a first-page load, and onRefreshComplete runs in both branches so the
        // refresh indicator stops either way.
        case 4:
            if (activity.buyCars.size() == 0) {
                activity.showEmptyView();
                activity.listView.onRefreshComplete();
            }
            else {
                activity.showBuyCarList();
                activity.showListView();
                activity.listView.onRefreshComplete();
            }
            break;
        case 5:
            activity.showEmptyView();
            activity.listView.onRefreshComplete();
            break;
        case 6:
            // Case 6 appends the page held in carList to the adapter's existing items rather than
            // replacing them.
            activity.buyCarAdapter.addItems(activity.carList);
            activity.buyCarAdapter.notifyDataSetChanged();
            activity.listView.onRefreshComplete();
            break;
        case 7:
            CustomToast.makeToast(activity.activity, "没有更多信息", Toast.LENGTH_SHORT)
                    .show();
            activity.listView.onRefreshComplete();
            break;
        case 8:
            activity.listView.onRefreshComplete();
            break;
        }
        return false;
    }
}
