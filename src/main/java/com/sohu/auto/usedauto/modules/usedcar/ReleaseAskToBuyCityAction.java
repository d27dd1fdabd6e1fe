/*
 * Opens CityListActivity for a result under request code 2, so the chosen city returns to
 * ReleaseAskTobuyInfoActivity's onActivityResult, then applies the ActivityTransitions enter
 * animation. No extras are sent.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.CityListActivity;

final class ReleaseAskToBuyCityAction extends DebouncedOnClickListener {
    ReleaseAskToBuyCityAction(ReleaseAskTobuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, CityListActivity.class);
        activity.startActivityForResult(intent, 2);
        ActivityTransitions.overrideEnter(activity);
    }

    private final ReleaseAskTobuyInfoActivity activity;
}
