/*
 * Applies list-loading results to AskToBuyInfoListActivity from a Handler. Every handled code ends
 * the list's pull-to-refresh after one of three steps: showing a no-more-information toast,
 * building the list, or appending pendingCars to the adapter.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class AskToBuyInfoHandler implements Handler.Callback {

    final AskToBuyInfoListActivity activity;

    AskToBuyInfoHandler(final AskToBuyInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        // Code 7 means there is nothing more to load, 4 means a fresh buyCars list and 6 means a
        // further page in pendingCars. Any other code does nothing and leaves the refresh state
        // untouched.
        switch (msg.what) {
            case 7:
                CustomToast.makeToast(activity.activity, "没有更多信息", Toast.LENGTH_SHORT).show();
                activity.listView.onRefreshComplete();
                break;
            case 4:
                // With an empty buyCars the list is left as it was.
                if (activity.buyCars.size() != 0) {
                    activity.setupListView();
                }
                activity.listView.onRefreshComplete();
                break;
            case 6:
                activity.adapter.addItems(activity.pendingCars);
                activity.adapter.notifyDataSetChanged();
                activity.listView.onRefreshComplete();
                break;
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage also see the message.
        return false;
    }
}
