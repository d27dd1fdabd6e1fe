package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Forwards each click to BaseUsedCarDetailActivity.requestCarInfo for the owning activity and keeps
 * no state.
 */
final class RefreshCarInfoAction extends DebouncedOnClickListener
{
	final BaseUsedCarDetailActivity activity;

	RefreshCarInfoAction(BaseUsedCarDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick()
	{
		activity.requestCarInfo();
	}
}
