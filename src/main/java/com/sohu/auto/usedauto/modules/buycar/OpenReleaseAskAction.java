/*
 * Click listener on AccurateFindCarActivity that opens ReleaseAskTobuyInfoActivity with the int
 * extra "flag" set to 0, then applies the enter override from ActivityTransitions.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.usedcar.ReleaseAskTobuyInfoActivity;

final class OpenReleaseAskAction extends DebouncedOnClickListener
{

	final AccurateFindCarActivity activity;

	OpenReleaseAskAction(AccurateFindCarActivity accuratefindcaractivity)
	{
		activity = accuratefindcaractivity;
	}

	@Override
	public final void onDebouncedClick()
	{
		Intent intent = new Intent(activity, ReleaseAskTobuyInfoActivity.class);
		intent.putExtra("flag", 0);
		activity.startActivity(intent);
		ActivityTransitions.overrideEnter(activity);
	}
}
