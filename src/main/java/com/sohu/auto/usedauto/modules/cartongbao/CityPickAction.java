/*
 * Opens the city list for a result from the release form, then applies the enter transition.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseCityListActivity;

final class CityPickAction extends DebouncedOnClickListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    CityPickAction(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, ReleaseCityListActivity.class);
        // Request code 2 keeps the city answer apart from the brand (0), color (1), usage (3) and
        // contact (4) picks that this form also starts.
        activity.startActivityForResult(intent, 2);
        ActivityTransitions.overrideEnter(activity);
    }
}
