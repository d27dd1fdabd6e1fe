/*
 * Debounced click handler that opens LoginActivity for a result. It then passes a bottom-to-top
 * enter animation and a fixed alpha animation to AnimState.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.init.LoginActivity;

final class UsedCarLoginAction extends DebouncedOnClickListener {

    final UsedCarActivity activity;

    UsedCarLoginAction(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Request code 0 marks the login launch; UsedCarRegisterAction uses 1.
        activity.startActivityForResult(intent, 0);
        AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);

    }
}
