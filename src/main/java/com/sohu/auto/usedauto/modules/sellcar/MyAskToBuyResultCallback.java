/*
 * Turns the user's car-count response into a launch of MyAskToBuyActivity. It copies total,
 * userCarCount and the items list into the Intent, then finishes ReleaseInfoCompleteActivity so
 * that it leaves the back stack.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ApiResult;
import com.sohu.auto.usedauto.api.car2.UserCarCountResponse;
import com.sohu.auto.usedauto.modules.usedcar.MyAskToBuyActivity;

import java.util.ArrayList;

final class MyAskToBuyResultCallback implements ResponseCallback {
    final ReleaseInfoCompleteActivity activity;

    MyAskToBuyResultCallback(ReleaseInfoCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(ApiResult result) {
        UserCarCountResponse resp = (UserCarCountResponse) result;

        int total = resp.total;
        int userCarCount = resp.userCarCount;
        ArrayList buyCars = resp.items;
        Intent intent = new Intent(activity, MyAskToBuyActivity.class);
        intent.putExtra("total", total);
        intent.putExtra("userCarCount", userCarCount);
        // A raw ArrayList goes through the Serializable overload of putExtra, so every element
        // must be serializable for the Intent to be delivered.
        intent.putExtra("buyCars", buyCars);
        activity.startActivity(intent);
        activity.finish();

    }
}
