package com.sohu.auto.usedauto.modules.cartongbao;

import android.widget.CompoundButton;

final class ReleaseNoOpSwitchListener2 implements CompoundButton.OnCheckedChangeListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    ReleaseNoOpSwitchListener2(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
    }
}
