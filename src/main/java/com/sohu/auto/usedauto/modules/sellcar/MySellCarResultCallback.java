/*
 * Turns the user's car-summary response into a launch of MySellCarActivity, with total,
 * userCarCount and cars as extras. It finishes ReleaseInfoCompleteActivity after starting the new
 * screen.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ApiResult;
import com.sohu.auto.usedauto.net.UserCarSummaryResponse;
import com.sohu.auto.usedauto.modules.usedcar.MySellCarActivity;

final class MySellCarResultCallback implements ResponseCallback {
    final ReleaseInfoCompleteActivity activity;

    MySellCarResultCallback(ReleaseInfoCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(ApiResult result) {

        // The cast assumes the request produced a UserCarSummaryResponse; any other ApiResult
        // throws ClassCastException here.
        UserCarSummaryResponse resp = (UserCarSummaryResponse) result;

        Intent intent = new Intent(activity, MySellCarActivity.class);
        intent.putExtra("total", resp.total);
        intent.putExtra("userCarCount", resp.userCarCount);
        intent.putExtra("usedCars", resp.cars);
        activity.startActivity(intent);

        activity.finish();
    }
}
