/*
 * Receives one page of ask-to-buy entries, moves the activity's paging offset forward and hands
 * the list to the activity's handler. The refresh flag chooses between replacing buyCars (message
 * 4) and storing pendingCars (message 6, or 7 when the page is empty).
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.UserCarListResponse;

final class AskToBuyListLoadCallback implements ResponseCallback {

    final AskToBuyInfoListActivity activity;

    private final boolean refresh;

    AskToBuyListLoadCallback(AskToBuyInfoListActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        UserCarListResponse userCarsResponse = (UserCarListResponse) response;
        // The offset grows by the page size on every response, in both modes; for example, offset
        // 20 plus a 10-row page gives 30.
        activity.offset = (activity.offset + userCarsResponse.cars.size());
        if (!refresh) {
            activity.buyCars = userCarsResponse.cars;
            activity.handler.sendEmptyMessage(4);
        } else {
            activity.pendingCars = userCarsResponse.cars;
            if (activity.pendingCars.size() > 0) {
                activity.handler.sendEmptyMessage(6);
            } else {
                activity.handler.sendEmptyMessage(7);
            }
        }
    }

}
