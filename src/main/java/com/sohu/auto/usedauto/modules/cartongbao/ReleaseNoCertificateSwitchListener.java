/*
 * Checked-state listener bound to the release form activity at construction; its handler body is
 * empty, so flipping this switch changes nothing through this class.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.widget.CompoundButton;

final class ReleaseNoCertificateSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    ReleaseNoCertificateSwitchListener(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
    }
}
