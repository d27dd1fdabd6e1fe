/*
 * Cancel-button listener for the dialog shown on message 0; its debounced click does nothing.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CancelNoOpAction extends DebouncedOnClickListener
{
	final BaseUsedCarDetailMessageHandler owner;

	CancelNoOpAction(BaseUsedCarDetailMessageHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onDebouncedClick()
	{
	}
}
