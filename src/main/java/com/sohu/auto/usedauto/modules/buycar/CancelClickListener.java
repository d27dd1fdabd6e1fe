/*
 * Click listener given to the OK button of the dialog CityLocateHandler shows when locating fails;
 * it keeps that handler.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	final CityLocateHandler handler;

	CancelClickListener(CityLocateHandler cityLocateHandler) {
		this.handler = cityLocateHandler;
	}

	@Override
	public final void onClick(View view) {
	}
}
