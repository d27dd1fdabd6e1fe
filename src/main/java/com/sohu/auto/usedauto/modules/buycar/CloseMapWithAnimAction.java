/*
 * Debounced click listener that closes MapActivity with custom animations.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CloseMapWithAnimAction extends DebouncedOnClickListener
{

	final MapActivity activity;

	CloseMapWithAnimAction(MapActivity mapActivity)
	{
		activity = mapActivity;
	}

	@Override
	public final void onDebouncedClick()
	{
		activity.finish();
		// Called right after finish() so that the alpha-fixed and narrowing-scale animations
		// replace the default exit transition.
		activity.overridePendingTransition(R.anim.activity_alpha_fixed, R.anim.activity_scale_enter_narrow);
	}
}
