/*
 * Handles a parsed car image response by opening UsedCarPicActivity with the image URL list and
 * the car name taken from the activity's usedCar.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.modules.buycar.UsedCarPicActivity;
import com.sohu.auto.usedauto.detail.CarImageParser;

import java.util.ArrayList;

final class MyCarDetailPicOpener implements ResponseCallback {

    final MyCarDetailActivity activity;

    MyCarDetailPicOpener(final MyCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final ResponseParser response) {
        final CarImageParser carImageData = (CarImageParser) response;
        // 图片
        final ArrayList carPicList = carImageData.imageUrls;

        final Intent intent = new Intent(activity, UsedCarPicActivity.class);
        intent.putExtra("carName", activity.usedCar.carName);
        intent.putExtra("carPicList", carPicList);
        activity.startActivity(intent);
    }

}
