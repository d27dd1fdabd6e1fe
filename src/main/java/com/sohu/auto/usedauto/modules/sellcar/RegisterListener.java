/*
 * Opens RegisterActivity from ReleaseInfoCompleteActivity with a plain startActivity, so no result
 * comes back, then applies the shared enter transition. Unlike ForgetPasswordListener, it uses the
 * outer activity itself as the Intent context.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.init.RegisterActivity;

final class RegisterListener extends DebouncedOnClickListener {
    final ReleaseInfoCompleteActivity activity;
    
    RegisterListener(ReleaseInfoCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDebouncedClick() {
        Intent intent = new Intent(activity, RegisterActivity.class);
        activity.startActivity(intent);
        ActivityTransitions.overrideEnter(activity);
    }
}
