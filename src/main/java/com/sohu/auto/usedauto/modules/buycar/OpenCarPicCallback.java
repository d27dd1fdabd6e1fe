/*
 * When a car image request succeeds, opens UsedCarPicActivity with the car's name and the parsed
 * list of image URLs as extras.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.CarImageParser;

import java.util.ArrayList;

final class OpenCarPicCallback implements ResponseCallback {

    final UsedCarDetailActivity activity;

    OpenCarPicCallback(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        @SuppressWarnings("unchecked")
        ArrayList<String> imageUrls = ((CarImageParser) result).imageUrls;
        Intent intent = new Intent(
                activity,
                UsedCarPicActivity.class);
        intent.putExtra("carName", activity.usedCar.carName);
        intent.putExtra("carPicList", imageUrls);
        // The screen is started plainly, not for a result, and without the enter transition that
        // the click actions apply.
        activity.startActivity(intent);
    }
}
