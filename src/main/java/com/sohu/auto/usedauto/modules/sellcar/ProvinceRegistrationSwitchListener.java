/*
 * Check-change listener holding the release activity; nothing is done in its callback, whichever
 * state the button moves to.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.widget.CompoundButton;

final class ProvinceRegistrationSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final ReleaseSellCarInfoActivity activity;
	
	ProvinceRegistrationSwitchListener(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
	}

}
