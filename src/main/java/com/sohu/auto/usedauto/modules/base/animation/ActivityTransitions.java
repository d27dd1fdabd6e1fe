/*
 * Helpers that replace the default window animation; like overridePendingTransition itself, each
 * call has to follow startActivity or finish to take effect.
 */
package com.sohu.auto.usedauto.modules.base.animation;

import android.app.Activity;

import com.sohu.auto.usedauto.R;

public final class ActivityTransitions
{
	public static void overrideEnter(Activity activity)
	{
		// The translate animation goes to the incoming activity and the fixed alpha one to the
		// outgoing; overrideExit swaps those roles.
		activity.overridePendingTransition(
				R.anim.activity_bottom_top_enter_anim_translate,
				R.anim.activity_alpha_fixed);
	}

	public static void overrideExit(Activity activity)
	{
		activity.overridePendingTransition(R.anim.activity_alpha_fixed,
				R.anim.activity_top_bottom_exit_anim_translate);
	}
}
