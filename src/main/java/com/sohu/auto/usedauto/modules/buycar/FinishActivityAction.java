/*
 * Click listener that finishes the AlikePriceModelActivity it was built with on every debounced
 * click.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class FinishActivityAction extends DebouncedOnClickListener
{
	final AlikePriceModelActivity activity;

	FinishActivityAction(AlikePriceModelActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick()
	{
		activity.finish();
	}
}
