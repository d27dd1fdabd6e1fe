/*
 * Check-change listener holding the release activity; the callback body is empty, so neither
 * checked state triggers any work here.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.widget.CompoundButton;

final class MortgageSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final ReleaseSellCarInfoActivity activity;
	
	MortgageSwitchListener(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
	}

}
