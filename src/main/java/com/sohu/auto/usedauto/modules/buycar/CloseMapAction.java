/*
 * Debounced click listener that finishes the MapActivity it holds, without overriding the
 * transition.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CloseMapAction extends DebouncedOnClickListener
{

	final MapActivity activity;

	CloseMapAction(MapActivity mapActivity)
	{
		activity = mapActivity;
	}

	@Override
	public final void onDebouncedClick()
	{
		activity.finish();
	}
}
