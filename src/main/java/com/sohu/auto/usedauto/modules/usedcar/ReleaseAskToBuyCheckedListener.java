/*
 * A check-change listener holding ReleaseAskTobuyInfoActivity whose onCheckedChanged body is
 * empty, so a toggle triggers no further work from this listener.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.CompoundButton;

final class ReleaseAskToBuyCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    ReleaseAskToBuyCheckedListener(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
