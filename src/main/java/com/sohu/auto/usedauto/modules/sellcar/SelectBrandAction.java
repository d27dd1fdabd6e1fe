/*
 * Opens BrandActivity for a result from AskToBuyAccurateFindActivity.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;

final class SelectBrandAction extends DebouncedOnClickListener {
    final AskToBuyAccurateFindActivity activity;

    SelectBrandAction(AskToBuyAccurateFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, BrandActivity.class);
        // Request code 0 sets the brand result apart from the price range (1) and city (2) pickers
        // started by the sibling actions on the same activity.
        activity.startActivityForResult(intent, 0);
        ActivityTransitions.overrideEnter(activity);
    }
}
