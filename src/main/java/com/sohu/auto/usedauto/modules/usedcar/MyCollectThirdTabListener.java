/*
 * When its tab button becomes checked, shows child 2 of MyCollectActivity's content flipper;
 * unchecking the button changes nothing.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.CompoundButton;

final class MyCollectThirdTabListener implements CompoundButton.OnCheckedChangeListener {

    final MyCollectActivity activity;

    MyCollectThirdTabListener(final MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            activity.contentFlipper.setDisplayedChild(2);
        }
    }
}
