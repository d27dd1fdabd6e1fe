/*
 * Opens the city list for a result under request code 2 on a debounced click.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CitySelectAction extends DebouncedOnClickListener {

    final BuyCarActivity activity;

    CitySelectAction(BuyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, CityListActivity.class);
        activity.startActivityForResult(intent, 2);
        // overrideEnter is called, then AnimState.set with the same bottom-to-top pair used by the
        // brand, price and detailed search launches.
        ActivityTransitions.overrideEnter(activity);
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
    }
}
