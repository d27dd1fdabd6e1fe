/*
 * Checked-change listener bound to the update activity whose callback does nothing, so toggling
 * its switch has no effect here.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.widget.CompoundButton;

final class SwitchListenerD implements CompoundButton.OnCheckedChangeListener {
    final UpdateBuyUsedCarInfoActivity activity;

    SwitchListenerD(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
