/*
 * On a list response, opens MyCollectActivity with the response's dealerList passed under the
 * "usedCars" extra.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.ListResponse;
import com.sohu.auto.usedauto.model.CarInfo;

import java.util.ArrayList;

final class UsedCarCollectListener implements ResponseCallback {
    UsedCarCollectListener(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        ListResponse result = (ListResponse) response;
        // Taken from dealerList; the error path in UsedCarCollectCallback opens the same screen
        // without this extra.
        ArrayList<CarInfo> carInfos = result.dealerList;
        Intent intent = new Intent(activity, MyCollectActivity.class);
        intent.putExtra("usedCars", carInfos);
        activity.startActivity(intent);
    }

    private final UsedCarActivity activity;
}
