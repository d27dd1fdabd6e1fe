/*
 * Cancel-button listener for the dialog DetailConfigHandler builds; its debounced click body is
 * empty, and parent is only stored.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CancelAction extends DebouncedOnClickListener
{

	final DetailConfigHandler parent;

	CancelAction(DetailConfigHandler detailconfighandler)
	{
		parent = detailconfighandler;
	}

	@Override
	public final void onDebouncedClick()
	{
	}
}
