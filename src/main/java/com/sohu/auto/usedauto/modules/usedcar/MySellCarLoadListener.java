/*
 * On a summary response, stores the total, the user's car count and the car list on
 * MySellCarActivity, then posts message 0 so that MySellCarHandlerCallback builds the list from
 * them.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.UserCarSummaryResponse;

final class MySellCarLoadListener implements ResponseCallback {
    MySellCarLoadListener(MySellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        UserCarSummaryResponse result = (UserCarSummaryResponse) response;
        MySellCarActivity.setFinishOnly(activity);
        activity.totalCount = result.total;
        activity.userCarCount = result.userCarCount;
        activity.usedCars = result.cars;
        // Sent last, because case 0 reads usedCars and userCarCount.
        activity.handler.sendEmptyMessage(0);
    }

    private final MySellCarActivity activity;
}
