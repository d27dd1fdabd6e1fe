/*
 * When the car-list request answers, opens AskToBuyInfoListActivity from MySellCarActivity and
 * passes the returned CarInfo list under the "buyCars" extra.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.UserCarListResponse;
import com.sohu.auto.usedauto.model.CarInfo;

import java.util.ArrayList;

final class MySellCarAskToBuyListener implements ResponseCallback {
    MySellCarAskToBuyListener(MySellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        // Assumes the response was parsed as a UserCarListResponse; a response of any other type
        // throws ClassCastException here.
        UserCarListResponse result = (UserCarListResponse) response;
        ArrayList<CarInfo> carInfos = result.cars;
        Intent intent = new Intent(activity, AskToBuyInfoListActivity.class);
        intent.putExtra("buyCars", carInfos);
        activity.startActivity(intent);
    }

    private final MySellCarActivity activity;
}
