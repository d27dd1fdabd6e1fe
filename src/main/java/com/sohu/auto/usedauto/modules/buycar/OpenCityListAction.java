/*
 * Opens CityListActivity for a result with request code 2, which no other list action uses, then
 * applies the shared enter transition.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenCityListAction extends DebouncedOnClickListener {

    final AccurateFindCarActivity activity;

    OpenCityListAction(AccurateFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, CityListActivity.class);
        activity.startActivityForResult(intent,
                2);
        ActivityTransitions.overrideEnter(activity);
    }

}
