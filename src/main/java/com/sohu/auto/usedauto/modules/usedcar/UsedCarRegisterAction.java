/*
 * Debounced click handler that opens RegisterActivity for a result. It then hands AnimState the
 * same enter and alpha animation pair that the login action uses.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.init.RegisterActivity;

final class UsedCarRegisterAction extends DebouncedOnClickListener {

    final UsedCarActivity activity;

    UsedCarRegisterAction(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // Code 1 lets onActivityResult tell a return from registration apart from login's code 0.
        activity.startActivityForResult(intent, 1);
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
    }
}
