/*
 * Opens CityListActivity for a result from AskToBuyAccurateFindActivity.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.CityListActivity;

final class SelectCityAction extends DebouncedOnClickListener {
    final AskToBuyAccurateFindActivity activity;

    SelectCityAction(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, CityListActivity.class);
        // Request code 2 sets the city result apart from the brand (0) and price range (1) pickers
        // started on the same activity.
        activity.startActivityForResult(intent, 2);
        ActivityTransitions.overrideEnter(activity);
    }
}
