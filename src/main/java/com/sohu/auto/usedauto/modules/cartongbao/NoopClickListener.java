/*
 * Click listener that holds the login activity and has an empty onClick, so taps on its view
 * change nothing.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

final class NoopClickListener implements View.OnClickListener {
	final CarTongBaoLoginActivity activity;

	NoopClickListener(CarTongBaoLoginActivity carTongBaoLoginActivity) {
		activity = carTongBaoLoginActivity;
	}

	@Override
	public void onClick(View v) {

	}
}
