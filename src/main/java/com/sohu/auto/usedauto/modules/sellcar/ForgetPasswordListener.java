/*
 * Opens ForgetPasswordActivity from ReleaseInfoCompleteActivity. onDebouncedClick builds an
 * explicit Intent with activity.activity as the context and starts it, then applies the shared
 * enter transition to the outer activity through ActivityTransitions.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.init.ForgetPasswordActivity;

final class ForgetPasswordListener extends DebouncedOnClickListener {
    final ReleaseInfoCompleteActivity activity;
    
    ForgetPasswordListener(ReleaseInfoCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDebouncedClick() {
        Intent intent = new Intent(activity.activity, ForgetPasswordActivity.class);
        activity.activity.startActivity(intent);
        ActivityTransitions.overrideEnter(activity);
    }
}
