/*
 * Reads the phone number stored as the call button's tag and posts it as message 1, where a null
 * or empty number shows no dialog.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SendTagAction extends DebouncedOnClickListener {

	final CarSituationInfoActivity activity;

	SendTagAction(CarSituationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {

		// The tag must be a String or null, or the cast throws.
		String number = (String) activity.callButton.getTag();
		activity.handler.sendMessage(activity.handler.obtainMessage(
				1, number));
	}
}
