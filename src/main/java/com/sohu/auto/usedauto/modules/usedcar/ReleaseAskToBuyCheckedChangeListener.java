/*
 * A check-change listener for ReleaseAskTobuyInfoActivity whose onCheckedChanged has an empty
 * body, so toggling the button only changes the button's own state.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.CompoundButton;

final class ReleaseAskToBuyCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    ReleaseAskToBuyCheckedChangeListener(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
