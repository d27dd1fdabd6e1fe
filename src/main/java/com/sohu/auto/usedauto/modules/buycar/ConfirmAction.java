/*
 * Confirm-button listener for the dialog DetailConfigHandler builds; its debounced click body is
 * empty, and parent is only stored.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ConfirmAction extends DebouncedOnClickListener
{

	final DetailConfigHandler parent;

	ConfirmAction(DetailConfigHandler detailconfighandler)
	{
		parent = detailconfighandler;
	}

	@Override
	public final void onDebouncedClick()
	{
	}
}
