/*
 * Opens BrandActivity from AskToBuyInfoActivity with startActivityForResult and request code 0, so
 * its result comes back to that activity's onActivityResult under code 0. It then applies the
 * shared enter transition.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;

final class OpenBrandPageListener extends DebouncedOnClickListener {
    final AskToBuyInfoActivity activity;
    
    OpenBrandPageListener(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDebouncedClick() {
        Intent intent = new Intent(activity, BrandActivity.class);
        activity.startActivityForResult(intent, 0);
        ActivityTransitions.overrideEnter(activity);
    }
}
