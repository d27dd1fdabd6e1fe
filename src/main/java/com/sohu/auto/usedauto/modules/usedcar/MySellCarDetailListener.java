/*
 * On a car-detail response, merges the fetched fields into the UsedCar captured at construction,
 * then opens MyCarDetailActivity with that car and the returned CarCondition.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.CarDetailResponse;
import com.sohu.auto.usedauto.model.CarCondition;
import com.sohu.auto.usedauto.model.UsedCar;

final class MySellCarDetailListener implements ResponseCallback {
    MySellCarDetailListener(MySellCarActivity activity, UsedCar usedCar) {
        this.activity = activity;
        this.usedCar = usedCar;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        Intent intent = new Intent(activity, MyCarDetailActivity.class);
        CarDetailResponse result = (CarDetailResponse) response;
        CarCondition carCondition = result.detail;
        // Copies thirteen fields from the response car. Any field not listed keeps the value the
        // captured usedCar already held, so the list entry is enriched rather than replaced.
        UsedCar car = result.car;
        usedCar.category = car.category;
        usedCar.mileAge = car.mileAge;
        usedCar.flag1 = car.flag1;
        usedCar.flag2 = car.flag2;
        usedCar.flag3 = car.flag3;
        usedCar.carSource = car.carSource;
        usedCar.licDate = car.licDate;
        usedCar.relocation = car.relocation;
        usedCar.gearbox = car.gearbox;
        usedCar.displacement = car.displacement;
        usedCar.city = car.city;
        usedCar.province = car.province;
        usedCar.description = car.description;
        // Adds both extras after the copy, so the intent carries the merged object.
        intent.putExtra("carCondition", carCondition);
        intent.putExtra("usedCar", usedCar);
        activity.startActivity(intent);
    }

    private final UsedCar usedCar;
    private final MySellCarActivity activity;
}
