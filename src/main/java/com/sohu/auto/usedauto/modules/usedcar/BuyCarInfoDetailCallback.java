/*
 * Completes a tapped used car with its full summary and opens the detail screen for a result.
 * onResponse casts the response to CarSummaryParser, copies sixteen fields from its summary onto
 * the UsedCar given at construction, picks a flag from the car source, and starts
 * UsedCarDetailActivity with request code 3.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.buycar.UsedCarDetailActivity;
import com.sohu.auto.usedauto.detail.CarSummaryParser;

final class BuyCarInfoDetailCallback implements ResponseCallback {

    final BuyCarInfoActivity activity;

    private final UsedCar usedCar;

    BuyCarInfoDetailCallback(BuyCarInfoActivity activity, UsedCar usedCar) {
        this.activity = activity;
        this.usedCar = usedCar;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        CarSummaryParser carSummaryResponse = (CarSummaryParser) response;
        UsedCar entry = carSummaryResponse.summary;
        // Fields that are not copied below keep the values the UsedCar already held.
        usedCar.category = entry.category;
        usedCar.color = entry.color;
        usedCar.gearbox = entry.gearbox;
        usedCar.displacement = entry.displacement;
        usedCar.carSource = entry.carSource;
        usedCar.city = entry.city;
        usedCar.province = entry.province;
        usedCar.description = entry.description;
        usedCar.tag = entry.tag;
        usedCar.fuelType = entry.fuelType;
        usedCar.badge = entry.badge;
        usedCar.status = entry.status;
        usedCar.label = entry.label;
        usedCar.contactName = entry.contactName;
        usedCar.remark = entry.remark;
        usedCar.telephone = entry.telephone;
        Intent intent = new Intent(activity, UsedCarDetailActivity.class);
        // Car sources 2, 3 and 5 send flag 0, and any other value sends 1. For example, carSource
        // 3 gives 0 and carSource 4 gives 1. The check runs after the copy, so it uses the value
        // from the server.
        if (usedCar.carSource == 2 || usedCar.carSource == 3 || usedCar.carSource == 5) {
            intent.putExtra("flag", 0);
        } else {
            intent.putExtra("flag", 1);
        }
        intent.putExtra("usedCar", usedCar);
        // Request code 3 identifies this launch when the activity's onActivityResult is called.
        activity.startActivityForResult(intent, 3);
    }
}
