/*
 * Dials a number fixed when the dialog is built, through DisplayUtils.callPhone with the activity
 * held by the owning message handler; the debounced base class filters repeated taps before
 * onDebouncedClick runs.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Call listener for the call dialog. It dials the captured phone number.
 */
final class BaseUsedCarDialAction extends DebouncedOnClickListener
{
	final BaseUsedCarDetailMessageHandler owner;
	private final String phoneNumber;

	BaseUsedCarDialAction(BaseUsedCarDetailMessageHandler owner, String phoneNumber)
	{
		this.owner = owner;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public final void onDebouncedClick()
	{
		DisplayUtils.callPhone(owner.activity.activity, phoneNumber);
	}
}
