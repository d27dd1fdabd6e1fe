/*
 * Check-change listener tied to the release activity; its callback has an empty body, so toggling
 * the button changes no state in this class.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.widget.CompoundButton;

final class FreeLicenseSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final ReleaseSellCarInfoActivity activity;
	
	FreeLicenseSwitchListener(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
	}

}
