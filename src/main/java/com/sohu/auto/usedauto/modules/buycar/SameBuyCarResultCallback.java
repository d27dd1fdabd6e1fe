/*
 * When a same-source search succeeds, opens SameBuyCarActivity with the search filter, the
 * returned cars and a title. The screen opens even when no cars came back.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.search.CarSearchResponse;

final class SameBuyCarResultCallback implements ResponseCallback {

    private final String title;
    final UsedCarDetailActivity activity;

    SameBuyCarResultCallback(UsedCarDetailActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        CarSearchResponse carsResponse = (CarSearchResponse) result;
        if (carsResponse.cars.size() > 0) {
            // start is kept as a decimal string and moved past the cars just received: start "0"
            // with 20 cars becomes "20". A non-numeric start throws NumberFormatException.
            activity.favoriteStore.start = (Integer.parseInt(activity.favoriteStore.start) + carsResponse.cars.size()) + "";
        }
        Intent intent = new Intent();
        intent.setClass(activity.activity, SameBuyCarActivity.class);
        intent.putExtra("SearchCar", activity.favoriteStore);
        intent.putExtra("UsedCars", carsResponse.cars);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
