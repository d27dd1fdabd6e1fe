package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Call listener for the call dialog. It dials the captured phone number.
 */
final class CopyTextAction extends DebouncedOnClickListener
{
	final BaseUsedCarDetailMessageHandler owner;
	private final String text;

	CopyTextAction(BaseUsedCarDetailMessageHandler owner, String text)
	{
		this.owner = owner;
		this.text = text;
	}

	@Override
	public final void onDebouncedClick()
	{
		DisplayUtils.callPhone(owner.activity.activity, text);
	}
}
