/*
 * On a count response, opens MyAskToBuyActivity with the total, the user's car count and the
 * CarInfo items as the extras "total", "userCarCount" and "buyCars".
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.UserCarCountResponse;
import com.sohu.auto.usedauto.model.CarInfo;

import java.util.ArrayList;

final class UsedCarAskToBuyListener implements ResponseCallback {
    UsedCarAskToBuyListener(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        // The error path in UsedCarAskToBuyCallback opens the same screen without any of these
        // extras.
        UserCarCountResponse result = (UserCarCountResponse) response;
        int total = result.total;
        int userCarCount = result.userCarCount;
        ArrayList<CarInfo> carInfos = result.items;
        Intent intent = new Intent(activity, MyAskToBuyActivity.class);
        intent.putExtra("total", total);
        intent.putExtra("userCarCount", userCarCount);
        intent.putExtra("buyCars", carInfos);
        activity.startActivity(intent);
    }

    private final UsedCarActivity activity;
}
