/*
 * Debounced click that posts empty message 1 to the login activity's handler; LoginHandlerCallback
 * uses code 1 to open the dealer main screen.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReloadAction extends DebouncedOnClickListener {

	ReloadAction(CarTongBaoLoginActivity carTongBaoLoginActivity) {
		this.activity = carTongBaoLoginActivity;
	}

	final CarTongBaoLoginActivity activity;

	@Override
	public void onDebouncedClick() {
		activity.handler.sendEmptyMessage(1);
	}
}
