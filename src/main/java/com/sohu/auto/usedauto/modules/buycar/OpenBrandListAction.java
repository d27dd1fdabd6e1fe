/*
 * Opens BrandActivity for a result with request code 0 and applies the shared enter transition.
 * The other list actions use 1, and the city list uses 2, so the reply code tells the
 * accurate-find screen which picker answered.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenBrandListAction extends DebouncedOnClickListener {

    final AccurateFindCarActivity activity;

    OpenBrandListAction(AccurateFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, BrandActivity.class);
        activity.startActivityForResult(intent,
                0);
        ActivityTransitions.overrideEnter(activity);
    }

}
