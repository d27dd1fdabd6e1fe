/*
 * Plain (not debounced) click listener that finishes CityListActivity and then applies the exit
 * override from ActivityTransitions.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

final class FinishClickListener implements View.OnClickListener
{
	final CityListActivity activity;

	FinishClickListener(CityListActivity cityListActivity)
	{
		activity = cityListActivity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
		ActivityTransitions.overrideExit(activity);
	}
}
