/*
 * Builds the ask-to-buy list for MyAskToBuyActivity when MyAskToBuyLoadCallback posts code 0. By
 * then buyCars and userCarCount are already set. Each such message replaces the adapter with a new
 * AskToBuyAdapter and switches between showing the list and showing state3Layout.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.sohu.auto.usedauto.modules.usedcar.adapter.AskToBuyAdapter;

final class MyAskToBuyHandler implements Handler.Callback {

    final MyAskToBuyActivity activity;

    MyAskToBuyHandler(MyAskToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0: {
                activity.adapter = new AskToBuyAdapter(activity.activity, activity.buyCars);
                activity.listView.setAdapter(activity.adapter);
                // The screen may have opened empty, with the list hidden.
                activity.listView.setVisibility(activity.buyCars.size() > 0 ? View.VISIBLE : View.GONE);
                // The two views swap. With 3 cars the list is visible and state3Layout is gone;
                // with 0 cars it is the reverse.
                activity.state3Layout.setVisibility(activity.buyCars.size() > 0 ? View.GONE : View.VISIBLE);
                // Concatenating with "" turns the int into text for setText.
                activity.askInfoNumTextView.setText(activity.userCarCount + "");
                break;
            }
        }
        // Returning false also passes the message on to the Handler's own handleMessage.
        return false;
    }

}
