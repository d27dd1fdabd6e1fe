/*
 * Call button listener for the dial dialog. It keeps the number it was built with and, on a
 * debounced click, passes it to DisplayUtils.callPhone with the info screen's activity field as
 * context.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CarSituationCallPhoneAction extends DebouncedOnClickListener {

	final CarSituationMessageHandler handler;

	private final String phoneNumber;

	CarSituationCallPhoneAction(CarSituationMessageHandler handler, String phoneNumber) {
		this.handler = handler;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onDebouncedClick() {
		DisplayUtils.callPhone(handler.activity.activity, phoneNumber);
	}
}
