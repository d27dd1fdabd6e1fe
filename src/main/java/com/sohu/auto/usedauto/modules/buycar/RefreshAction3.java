package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Forwards each click to BaseUsedCarDetailActivity.requestCarInfo for the owning activity and keeps
 * no state.
 */
final class RefreshAction3 extends DebouncedOnClickListener
{
	final BaseUsedCarDetailActivity activity;

	RefreshAction3(BaseUsedCarDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick()
	{
		activity.requestCarInfo();
	}
}
