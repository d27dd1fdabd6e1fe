/*
 * Opens a car from the dealer's car list. The tapped row's view id serves as its index into
 * activity.usedCars, and the chosen UsedCar goes to CheapCarDetailActivity.loadCarDetail.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;

import com.sohu.auto.usedauto.model.UsedCar;

final class CarItemClickListener implements View.OnClickListener {

	final CheapCarDetailActivity activity;

	CarItemClickListener(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public void onClick(View v) {
		final int position = v.getId();
		System.out.println("pull list position : " + position);

		final UsedCar car = (UsedCar) activity.usedCars.get(position);
		CheapCarDetailActivity.loadCarDetail(activity, car);
	}
}
