/*
 * Cancel button on the registration title bar: finishes RegisterActivity and applies its exit
 * transition, just as the back key does.
 */
package com.sohu.auto.usedauto.modules.init;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

final class RegisterCancelListener implements View.OnClickListener {

	final RegisterActivity activity;

	RegisterCancelListener(RegisterActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.finish();
		ActivityTransitions.overrideExit(activity);
	}
	
	
}
