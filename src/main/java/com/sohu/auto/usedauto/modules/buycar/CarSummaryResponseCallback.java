/*
 * Fills a list car with its fetched summary and opens its detail screen: the summary fields are
 * copied onto the UsedCar already held, the car is put on an Intent for UsedCarDetailActivity, and
 * the waiting dialog is closed after the launch.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.detail.CarSummaryParser;

final class CarSummaryResponseCallback implements ResponseCallback {

  final SameBuyCarActivity activity;
  private final UsedCar car;

  CarSummaryResponseCallback(SameBuyCarActivity activity, UsedCar car) {
    this.activity = activity;
    this.car = car;
  }

  @Override
  public final void onResponse(ResponseParser parser) {
    CarSummaryParser carSummaryParser = (CarSummaryParser) parser;
    UsedCar summary = carSummaryParser.summary;
    // Copies onto the existing object rather than replacing it, so fields not listed here keep
    // their list values.
    car.category = summary.category;
    car.color = summary.color;
    car.gearbox = summary.gearbox;
    car.displacement = summary.displacement;
    car.carSource = summary.carSource;
    car.city = summary.city;
    car.province = summary.province;
    car.description = summary.description;
    car.tag = summary.tag;
    car.fuelType = summary.fuelType;

    car.badge = summary.badge;
    car.status = summary.status;
    car.label = summary.label;
    car.contactName = summary.contactName;
    car.remark = summary.remark;
    car.telephone = summary.telephone;
    car.ownerType = summary.ownerType;

    Intent intent = new Intent(activity, UsedCarDetailActivity.class);
    // Sources 2, 3 and 5 get flag 0, and every other source gets flag 1; for example, carSource 4
    // gives flag 1.
    if (2 == car.carSource || 3 == car.carSource || 5 == car.carSource) {
      intent.putExtra("flag", 0);
    } else {
      intent.putExtra("flag", 1);
    }
    intent.putExtra("usedCar", car);
    activity.startActivity(intent);
    activity.closeWaitingDialog();
  }
}
