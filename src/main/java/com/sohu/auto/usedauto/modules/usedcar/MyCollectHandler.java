/*
 * Fills the three lists of MyCollectActivity from fields that loaders set before posting a code.
 * Code 0 binds usedCars to the car list, code 3 binds collectedCars to the ask-to-buy list, and
 * codes 1 and 2 both bind askToBuyList to the merchant list. Each case switches its view between
 * empty and list state by size, then installs a new adapter.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.buycar.adapter.CarListAdapter;
import com.sohu.auto.usedauto.modules.sellcar.adapter.AskToBuyInfoAdapter;
import com.sohu.auto.usedauto.modules.usedcar.adapter.MerchantAdapter;

final class MyCollectHandler implements Handler.Callback {

    final MyCollectActivity activity;

    MyCollectHandler(final MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            case 0:
                // With a null list the view is left untouched. With size 0 the empty state is
                // shown and an adapter over the empty list is still installed.
                if (activity.usedCars != null) {
                    if (activity.usedCars.size() == 0) {
                        activity.carOriginView.showEmpty();
                    } else {
                        activity.carOriginView.showList();
                    }
                    // For used cars the adapter is handed to a new ListScrollTouchListener built
                    // on the list view, not set on the list view directly as in the other cases.
                    // The adapter also receives that controller.
                    final ListScrollTouchListener listController = new ListScrollTouchListener(activity.activity,
                            activity.carOriginView.getListView());
                    listController.setListAdapter(new CarListAdapter(activity.activity,
                            activity.usedCars, listController));
                }
                break;

            case 3:
                if (activity.collectedCars != null) {
                    if (activity.collectedCars.size() == 0) {
                        activity.askToBuyView.showEmpty();
                    } else {
                        activity.askToBuyView.showList();
                    }
                    activity.askToBuyView.getListView().setAdapter(
                            new AskToBuyInfoAdapter(activity.activity, activity.collectedCars));
                }
                break;

            // Codes 1 and 2 run identical steps on askToBuyList and merchantView;
            // MyCollectOwnListLoader posts 2 after storing the list.
            case 1:
                if (activity.askToBuyList != null) {
                    if (activity.askToBuyList.size() == 0) {
                        activity.merchantView.showEmpty();
                    } else {
                        activity.merchantView.showList();
                    }
                    activity.merchantView.getListView().setAdapter(
                            new MerchantAdapter(activity.activity, activity.askToBuyList));
                }
                break;

            case 2:
                if (activity.askToBuyList != null) {
                    if (activity.askToBuyList.size() == 0) {
                        activity.merchantView.showEmpty();
                    } else {
                        activity.merchantView.showList();
                    }
                    activity.merchantView.getListView().setAdapter(
                            new MerchantAdapter(activity.activity, activity.askToBuyList));
                }
                break;

            default:
                break;
        }
        // Returning false passes the message on to the Handler's own handleMessage.
        return false;
    }
}
