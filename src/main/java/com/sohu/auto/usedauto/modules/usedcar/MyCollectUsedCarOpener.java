/*
 * Merges a fetched car summary into the tapped UsedCar and opens UsedCarDetailActivity with it,
 * waiting for a result under request code 3. The merged car source decides which flag the detail
 * screen gets.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.buycar.UsedCarDetailActivity;
import com.sohu.auto.usedauto.detail.CarSummaryParser;

final class MyCollectUsedCarOpener implements ResponseCallback {

    final MyCollectActivity activity;
    private final UsedCar usedCar;

    MyCollectUsedCarOpener(final MyCollectActivity activity, final UsedCar usedCar) {
        this.activity = activity;
        this.usedCar = usedCar;
    }

    @Override
    public void onResponse(final ResponseParser response) {
        final CarSummaryParser carSummaryData = (CarSummaryParser) response;
        final UsedCar carSummary = carSummaryData.summary;

        // Sixteen summary fields are copied onto the list item in place, and fields not named here
        // keep the item's own values. The same object is then put in the intent.
        usedCar.category = carSummary.category;
        usedCar.carSource = carSummary.carSource;
        usedCar.color = carSummary.color;
        usedCar.gearbox = carSummary.gearbox;
        usedCar.status = carSummary.status;
        usedCar.displacement = carSummary.displacement;
        usedCar.city = carSummary.city;
        usedCar.description = carSummary.description;
        usedCar.contactName = carSummary.contactName;
        usedCar.province = carSummary.province;
        usedCar.tag = carSummary.tag;
        usedCar.fuelType = carSummary.fuelType;
        usedCar.badge = carSummary.badge;
        usedCar.label = carSummary.label;
        usedCar.remark = carSummary.remark;
        usedCar.telephone = carSummary.telephone;

        final Intent intent = new Intent(activity, UsedCarDetailActivity.class);
        // Source 2, 3 or 5 opens the detail with flag 0; any other source opens it with flag 1.
        if (usedCar.carSource == 2 || usedCar.carSource == 3 || usedCar.carSource == 5) {
            intent.putExtra("flag", 0);
        } else {
            intent.putExtra("flag", 1);
        }
        intent.putExtra("usedCar", usedCar);
        activity.startActivityForResult(intent, 3);
    }
}
