/*
 * When its tab button becomes checked, shows child 1 of MyCollectActivity's content flipper;
 * unchecking the button changes nothing.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.CompoundButton;

final class MyCollectSecondTabListener implements CompoundButton.OnCheckedChangeListener {

    final MyCollectActivity activity;

    MyCollectSecondTabListener(final MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            activity.contentFlipper.setDisplayedChild(1);
        }
    }
}
