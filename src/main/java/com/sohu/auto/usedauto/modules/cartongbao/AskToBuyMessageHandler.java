/*
 * Applies ask-to-buy list results to the UI of AskToBuyInfoMerchantActivity, keyed by msg.what.
 * Message 0 installs a fresh adapter over dataList and 6 appends mMerchantList. Message 1 toasts
 * the text in msg.obj, and 5 and 7 show the empty state or a no-more toast. Senders such as
 * AskToBuyLoadCallback fill dataList or mMerchantList before sending 0 or 6.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;
import com.sohu.auto.usedauto.modules.cartongbao.adapter.BuyInfoAdapter;

/**
 * Handles UI messages for AskToBuyInfoMerchantActivity including refresh,
 * load-more results, error and empty states.
 */
final class AskToBuyMessageHandler implements Handler.Callback {

    final AskToBuyInfoMerchantActivity activity;

    AskToBuyMessageHandler(AskToBuyInfoMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Every branch returns false, so by the Handler.Callback contract the Handler's own
        // handleMessage still runs afterwards.
        switch (msg.what) {
            case 0:
                activity.showListView();
                activity.listAdapter = new BuyInfoAdapter(activity.activity, activity.dataList);
                activity.listView.setAdapter(activity.listAdapter);
                activity.listView.onRefreshComplete();
                return false;
            // Case 1 does not end the refresh, so senders follow it with 2 or 5.
            case 1:
                String msgText = (String) msg.obj;
                Toast.makeText(activity.activity, msgText, Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                activity.listView.onRefreshComplete();
                return false;
            case 3:
            case 4:
            default:
                return false;
            case 5:
                activity.showNoResult();
                activity.listView.onRefreshComplete();
                return false;
            // Adds to the adapter built by case 0 instead of replacing it.
            case 6:
                activity.listAdapter.addItems(activity.mMerchantList);
                activity.listAdapter.notifyDataSetChanged();
                activity.listView.onRefreshComplete();
                return false;
            case 7:
                CustomToast.makeToast(activity.activity, "没有更多信息", Toast.LENGTH_SHORT).show();
                activity.listView.onRefreshComplete();
                return false;
        }
    }
}
