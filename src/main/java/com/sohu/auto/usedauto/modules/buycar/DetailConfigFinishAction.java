/*
 * Debounced click listener that finishes the DetailConfigActivity it holds, without overriding the
 * transition.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class DetailConfigFinishAction extends DebouncedOnClickListener
{

	final DetailConfigActivity activity;

	DetailConfigFinishAction(DetailConfigActivity detailconfigactivity)
	{
		activity = detailconfigactivity;
	}

	@Override
	public final void onDebouncedClick()
	{
		activity.finish();
	}
}
