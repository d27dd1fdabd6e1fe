/*
 * Opens the detail screen for a car in SellCarActivity's loaded list when its row is clicked.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

import com.sohu.auto.usedauto.model.CarInfo;

final class CarItemClickListener implements View.OnClickListener {
    final SellCarActivity activity;

    CarItemClickListener(SellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view's id serves as the index into buyCars, so each row's id must be set to
        // its list position; any other id throws IndexOutOfBoundsException.
        int id = v.getId();
        CarInfo carInfo = activity.buyCars.get(id);
        SellCarActivity.showBuyCarDetail(activity, carInfo);
    }

}
