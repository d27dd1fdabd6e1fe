/*
 * Keeps no state beyond the activity reference set once in the constructor, so one instance can
 * serve repeated taps; DebouncedOnClickListener decides which taps reach onDebouncedClick.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Forwards each click to BaseUsedCarDetailActivity.requestSellerInfo for the owning activity.
 */
final class ReloadSellerInfoAction extends DebouncedOnClickListener
{
	final BaseUsedCarDetailActivity activity;

	ReloadSellerInfoAction(BaseUsedCarDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick()
	{
		activity.requestSellerInfo();
	}
}
