/*
 * Click listener that finishes the login activity, closing the screen; it holds no state besides
 * that activity.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

	final CarTongBaoLoginActivity activity;

	CloseClickListener(CarTongBaoLoginActivity carTongBaoLoginActivity) {
		activity = carTongBaoLoginActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
