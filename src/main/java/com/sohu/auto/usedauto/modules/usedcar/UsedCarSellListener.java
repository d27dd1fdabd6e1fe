/*
 * On a summary response, opens MySellCarActivity with finish set to -1, plus the total, the user's
 * car count and the car list under "usedCars".
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.UserCarSummaryResponse;

final class UsedCarSellListener implements ResponseCallback {
    UsedCarSellListener(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        UserCarSummaryResponse result = (UserCarSummaryResponse) response;
        Intent intent = new Intent(activity, MySellCarActivity.class);
        intent.putExtra("finish", -1);
        // These are the same three values that MySellCarLoadListener stores on the activity after
        // a reload.
        intent.putExtra("total", result.total);
        intent.putExtra("userCarCount", result.userCarCount);
        intent.putExtra("usedCars", result.cars);
        activity.startActivity(intent);
    }

    private final UsedCarActivity activity;
}
