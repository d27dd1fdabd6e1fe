/*
 * Handles messages sent to MySellCarActivity's handler. Message 0 wires a scroll-touch controller,
 * an adapter and the list view together once data has arrived, then shows the car count.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sohu.auto.usedauto.modules.base.widget.ListScrollTouchListener;
import com.sohu.auto.usedauto.modules.usedcar.adapter.BuyCarAdapter;

final class MySellCarHandlerCallback implements Handler.Callback {
    MySellCarHandlerCallback(MySellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            // The controller and adapter reference each other. The controller is made first and
            // handed to the adapter, then it receives that adapter before the list view does.
            activity.carListController = new ListScrollTouchListener(activity.activity, activity.carListView);
            activity.carAdapter = new BuyCarAdapter(activity.activity, activity.usedCars, activity.carListController);
            activity.carListController.setListAdapter(activity.carAdapter);
            activity.carListView.setAdapter(activity.carAdapter);
            // The screen may have opened empty, with the list hidden.
            activity.carListView.setVisibility(activity.usedCars.size() > 0 ? View.VISIBLE : View.GONE);
            activity.noResultLayout.setVisibility(activity.usedCars.size() > 0 ? View.GONE : View.VISIBLE);
            // Appending "" turns the int into a String; TextView.setText(int) would treat the
            // number as a resource id, whereas 3 here shows "3".
            activity.askInfoNumTextView.setText(activity.userCarCount + "");
            break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    private final MySellCarActivity activity;
}
