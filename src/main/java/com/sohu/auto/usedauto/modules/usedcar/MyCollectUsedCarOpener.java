package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.buycar.UsedCarDetailActivity;
import com.sohu.auto.usedauto.detail.CarSummaryParser;

/**
 * Merges the fetched summary into the clicked car, then opens its detail page.
 */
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

        // Only the listed fields are overwritten; the others stay as they came from the list.
        usedCar.mileage = carSummary.mileage;
        usedCar.registerDate = carSummary.registerDate;
        usedCar.color = carSummary.color;
        usedCar.gearbox = carSummary.gearbox;
        usedCar.status = carSummary.status;
        usedCar.displacement = carSummary.displacement;
        usedCar.location = carSummary.location;
        usedCar.description = carSummary.description;
        usedCar.contactName = carSummary.contactName;
        usedCar.publishDate = carSummary.publishDate;
        usedCar.viewCount = carSummary.viewCount;
        usedCar.inspectionDate = carSummary.inspectionDate;
        usedCar.insuranceDate = carSummary.insuranceDate;
        usedCar.transferCount = carSummary.transferCount;
        usedCar.usage = carSummary.usage;
        usedCar.dealerName = carSummary.dealerName;

        final Intent intent = new Intent(activity, UsedCarDetailActivity.class);
        // Status 2, 3 or 5 opens the detail with flag 0; any other status opens it with flag 1.
        if (usedCar.status == 2 || usedCar.status == 3 || usedCar.status == 5) {
            intent.putExtra("flag", 0);
        } else {
            intent.putExtra("flag", 1);
        }
        intent.putExtra("usedCar", usedCar);
        // Request code 3 lets the collect screen handle the detail's result.
        activity.startActivityForResult(intent, 3);
    }
}
