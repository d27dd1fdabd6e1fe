/*
 * Reads the phone number stored as the call button's tag and posts it as message 1, which
 * DetailConfigHandler shows in a call dialog if non-empty; the tag must be a String or null.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class PhoneCallAction extends DebouncedOnClickListener
{

	final DetailConfigActivity activity;

	PhoneCallAction(DetailConfigActivity detailconfigactivity)
	{
		activity = detailconfigactivity;
	}

	@Override
	public final void onDebouncedClick()
	{
		String s = (String)activity.callButton.getTag();
		activity.handler.sendMessage(activity.handler.obtainMessage(1, s));
	}
}
