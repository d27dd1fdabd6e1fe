/*
 * Check-change listener holding the release activity; its callback is empty, so changing the
 * button's checked state triggers no work here.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.widget.CompoundButton;

final class ServiceChargeSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final ReleaseSellCarInfoActivity activity;
	
	ServiceChargeSwitchListener(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
	}

}
