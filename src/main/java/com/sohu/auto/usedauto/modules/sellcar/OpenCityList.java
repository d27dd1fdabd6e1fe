/*
 * Opens the city list from the info screen, waits for its result under request code 2, and applies
 * the shared enter transition.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.CityListActivity;

final class OpenCityList extends DebouncedOnClickListener {
    final AskToBuyInfoActivity activity;

    OpenCityList(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, CityListActivity.class);
        // Code 2 keeps city results apart from the price range picker, which uses code 1 in the
        // same activity.
        activity.startActivityForResult(intent, 2);
        ActivityTransitions.overrideEnter(activity);
    }
}
