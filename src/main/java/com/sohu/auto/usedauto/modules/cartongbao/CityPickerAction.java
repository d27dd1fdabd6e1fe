package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.CityListActivity;

/**
 * Click action for the "city" selector in ApplyForMemberActivity.
 * Opens the city list activity and animates the transition.
 */
final class CityPickerAction extends DebouncedOnClickListener {

    final ApplyForMemberActivity activity;

    CityPickerAction(ApplyForMemberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, CityListActivity.class);
        // Request code 1 keeps the city result apart from the company type pick, which uses 0 in
        // this activity.
        activity.startActivityForResult(intent, 1);
        ActivityTransitions.overrideEnter(activity);
    }
}
