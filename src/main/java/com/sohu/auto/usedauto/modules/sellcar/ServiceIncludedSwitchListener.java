/*
 * Listener for compound-button check changes on the release screen; its callback body has no
 * statements and touches no state.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.widget.CompoundButton;

final class ServiceIncludedSwitchListener implements CompoundButton.OnCheckedChangeListener {

	final ReleaseSellCarInfoActivity activity;
	
	ServiceIncludedSwitchListener(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
	}

}
