/*
 * Stores a UserCarCountResponse on MyAskToBuyActivity and asks its handler to redraw. The items,
 * total and userCarCount are assigned before code 0 is sent, so MyAskToBuyHandler reads the new
 * values.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import java.util.ArrayList;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.UserCarCountResponse;

final class MyAskToBuyLoadCallback implements ResponseCallback {

    final MyAskToBuyActivity activity;

    MyAskToBuyLoadCallback(MyAskToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        UserCarCountResponse userCarsResponse = (UserCarCountResponse) response;
        int total = userCarsResponse.total;
        int userCarCount = userCarsResponse.userCarCount;
        // This is a raw ArrayList, so element types are not checked here;
        // MyAskToBuyItemClickListener later casts each element to CarInfo.
        ArrayList cars = userCarsResponse.items;
        activity.buyCars = cars;
        activity.totalCount = total;
        activity.userCarCount = userCarCount;
        activity.handler.sendEmptyMessage(0);
    }
}
