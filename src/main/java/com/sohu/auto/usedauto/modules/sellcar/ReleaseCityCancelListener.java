/*
 * Closes ReleaseCityListActivity and applies the shared exit transition. It is a plain
 * View.OnClickListener rather than a DebouncedOnClickListener, so every click reaches finish.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

final class ReleaseCityCancelListener implements View.OnClickListener {

    final ReleaseCityListActivity activity;

    ReleaseCityCancelListener(ReleaseCityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        ActivityTransitions.overrideExit(activity);
    }

}
