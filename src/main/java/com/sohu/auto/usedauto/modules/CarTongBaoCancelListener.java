/*
 * Cancel-button listener for the exit confirmation dialog; it holds the activity and does nothing
 * on click.
 */
package com.sohu.auto.usedauto.modules;

import android.view.View;

final class CarTongBaoCancelListener implements View.OnClickListener {
	final CarTongBaoMainActivity activity;

	CarTongBaoCancelListener(CarTongBaoMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
	}
}
