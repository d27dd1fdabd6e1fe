/*
 * Confirm button of the auto-locate dialog in CityLocationHandler. On click it reads app.cityName
 * and app.cityCode, which case 9 has already set to the located city.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Bundle;
import android.view.View;

final class SwitchCityClickListener implements View.OnClickListener {
    final CityLocationHandler handler;
    
    SwitchCityClickListener(CityLocationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("city", handler.activity.app.cityName);
        bundle.putString("code", handler.activity.app.cityCode);
    }
}
