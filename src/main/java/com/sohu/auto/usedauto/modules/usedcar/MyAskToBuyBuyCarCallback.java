/*
 * On a UserCarsResponse, opens BuyCarInfoActivity with the returned items as the "buyCars" extra.
 * No state of MyAskToBuyActivity is read or changed; the list is passed only in the intent.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.UserCarsResponse;

final class MyAskToBuyBuyCarCallback implements ResponseCallback {

    final MyAskToBuyActivity activity;

    MyAskToBuyBuyCarCallback(MyAskToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        UserCarsResponse userCarsResponse = (UserCarsResponse) response;
        Intent intent = new Intent(activity, BuyCarInfoActivity.class);
        intent.putExtra("buyCars", userCarsResponse.items);
        activity.startActivity(intent);

    }
}
