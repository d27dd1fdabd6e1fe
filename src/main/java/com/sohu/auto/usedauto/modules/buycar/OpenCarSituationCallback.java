/*
 * Builds the car condition screen from a detail response. The parsed CarCondition is filled with
 * fields of the current used car, then sent to CarSituationInfoActivity together with a telephone
 * extra.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.CarDetailParser;
import com.sohu.auto.usedauto.model.CarCondition;

final class OpenCarSituationCallback implements ResponseCallback {

    final UsedCarDetailActivity activity;

    OpenCarSituationCallback(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        final CarDetailParser detailResult = (CarDetailParser) result;
        CarCondition condition = detailResult.detail;
        // These five assignments overwrite whatever the response held in the same fields, so the
        // listing's own values win.
        condition.mileage = activity.usedCar.mileAge;
        condition.firstLicenseDate = activity.usedCar.licDate;
        condition.carName = activity.usedCar.carName;
        condition.carId = activity.usedCar.id;
        condition.carType = activity.usedCar.ownerType;

        Intent intent = new Intent();
        intent.setClass(activity, CarSituationInfoActivity.class);
        intent.putExtra("CarCondition", condition);
        // The telephone extra is read from usedCar.description.
        intent.putExtra("telephone", activity.usedCar.description);
        activity.startActivity(intent);
    }
}
