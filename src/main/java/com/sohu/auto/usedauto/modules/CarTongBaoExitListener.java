/*
 * Exit-button listener for the exit confirmation dialog; a click calls the stored activity's
 * exitApp, which ends the process.
 */
package com.sohu.auto.usedauto.modules;

import android.view.View;

final class CarTongBaoExitListener implements View.OnClickListener {
	final CarTongBaoMainActivity activity;

	CarTongBaoExitListener(CarTongBaoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		activity.exitApp();
	}
}
