/*
 * Opens BrandActivity for a result under request code 0, so the chosen brand returns to
 * ReleaseAskTobuyInfoActivity's onActivityResult, then applies the ActivityTransitions enter
 * animation. No extras are sent.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;

final class ReleaseAskToBuyBrandAction extends DebouncedOnClickListener {
    ReleaseAskToBuyBrandAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, BrandActivity.class);
        activity.startActivityForResult(intent, 0);
        ActivityTransitions.overrideEnter(activity);
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
