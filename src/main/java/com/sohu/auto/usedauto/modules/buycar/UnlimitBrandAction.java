/*
 * Debounced click for the brand screen's no-limit choice. It returns RESULT_OK with brandUnlimit
 * set to true, finishes, and plays the same exit animation pair as the cancel action.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * @des 不限品牌操作
 */
final class UnlimitBrandAction extends DebouncedOnClickListener {

	UnlimitBrandAction(BrandActivity activity) {
		this.activity = activity;
	}

	final BrandActivity activity;

	@Override
	public final void onDebouncedClick() {
		Intent intent = new Intent();
		intent.putExtra("brandUnlimit", true);
		// The result is set before finish() so the calling activity receives the brandUnlimit
		// flag.
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
		AnimState.set(R.anim.activity_alpha_fixed,
				R.anim.activity_top_bottom_exit_anim_translate);
		ActivityTransitions.overrideExit(activity);
	}
}
