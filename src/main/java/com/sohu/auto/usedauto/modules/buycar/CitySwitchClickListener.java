/*
 * Click listener for the switch-now button of the auto-locate dialog; it packs app.cityName and
 * app.cityCode into a Bundle under "city" and "code".
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.view.View;

final class CitySwitchClickListener implements View.OnClickListener {

	final CityLocateHandler handler;

	CitySwitchClickListener(CityLocateHandler cityLocateHandler) {
		this.handler = cityLocateHandler;
	}

	@Override
	public void onClick(View v) {
		Bundle b = new Bundle();
		b.putString("city", handler.activity.app.cityName);
		b.putString("code", handler.activity.app.cityCode);
	}
}
