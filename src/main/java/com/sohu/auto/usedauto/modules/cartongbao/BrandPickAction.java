/*
 * Opens the brand picker for a result from the buy-car release form, then applies the enter
 * transition.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;

final class BrandPickAction extends DebouncedOnClickListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    BrandPickAction(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, BrandActivity.class);
        // The brand screen reads flag 1 to choose its mode; the meaning of the value is defined in
        // that screen.
        intent.putExtra("flag", 1);
        // Request code 0 lets the release form's onActivityResult tell the brand answer apart from
        // the other pickers.
        activity.startActivityForResult(intent, 0);
        ActivityTransitions.overrideEnter(activity);
    }
}
