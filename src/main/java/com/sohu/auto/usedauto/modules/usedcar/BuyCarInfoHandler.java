/*
 * Applies list updates for BuyCarInfoActivity, keyed by the codes BuyCarInfoLoadCallback sends.
 * Code 4 builds and shows a fresh list, 5 shows the empty view, 6 appends extraCars to the
 * adapter, and 7 shows a short toast that nothing more came back. Codes 4, 6 and 7 also call
 * onRefreshComplete on the list.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class BuyCarInfoHandler implements Handler.Callback {

    final BuyCarInfoActivity activity;

    BuyCarInfoHandler(BuyCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 4: {
                activity.setupListView();
                activity.showListView();
                activity.listView.onRefreshComplete();
                break;
            }
            case 5: {
                activity.showEmptyView();
                break;
            }
            case 6:
                activity.buyCarAdapter.addItems(activity.extraCars);
                activity.buyCarAdapter.notifyDataSetChanged();
                activity.listView.onRefreshComplete();
                break;
            case 7:
                CustomToast.makeToast(activity.activity, "没有更多信息", Toast.LENGTH_SHORT)
                        .show();
                // There is no break here, so control falls into default, which only breaks.
                activity.listView.onRefreshComplete();
            default:
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback, as
        // Handler.Callback defines.
        return false;
    }
}
