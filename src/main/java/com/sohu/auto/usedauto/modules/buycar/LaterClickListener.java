/*
 * Click listener for the later button of the auto-locate dialog. It posts message 4, which
 * CityLocateHandler handles by closing the wait dialog.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;

final class LaterClickListener implements View.OnClickListener {

	final CityLocateHandler handler;

	LaterClickListener(CityLocateHandler cityLocateHandler) {
		this.handler = cityLocateHandler;
	}

	@Override
	public void onClick(View v) {
		handler.activity.handler.sendEmptyMessage(4);
	}
}
