/*
 * Starts the member application screen from the login screen when the debounced click base class
 * calls onDebouncedClick, then applies the shared enter transition.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ApplyForMemberAction extends DebouncedOnClickListener {

    final CarTongBaoLoginActivity activity;

    ApplyForMemberAction(CarTongBaoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, ApplyForMemberActivity.class);
        activity.startActivity(intent);
        // Called right after startActivity so the transition override applies to this launch.
        ActivityTransitions.overrideEnter(activity);
    }
}
