package com.sohu.auto.usedauto.modules.cartongbao;

import android.widget.CompoundButton;

final class ReleaseNoOpSwitchListener1 implements CompoundButton.OnCheckedChangeListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    ReleaseNoOpSwitchListener1(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
    }
}
