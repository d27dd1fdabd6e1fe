/*
 * Debounced cancel click on the brand screen: reports RESULT_CANCELED, finishes BrandActivity,
 * then stores the fade and top-to-bottom exit pair in AnimState and applies it through
 * ActivityTransitions.overrideExit.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CancelBrandAction extends DebouncedOnClickListener {

	CancelBrandAction(BrandActivity activity) {
		this.activity = activity;
	}

	final BrandActivity activity;

	@Override
	public final void onDebouncedClick() {
		// The result has to be set before finish() for the calling activity to receive the cancel
		// code.
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
		AnimState.set(R.anim.activity_alpha_fixed,
				R.anim.activity_top_bottom_exit_anim_translate);
		ActivityTransitions.overrideExit(activity);
	}
}
