/*
 * Sends an empty what-0 message to the home screen's handler; SellCarMessageHandler handles what 0
 * by opening the release screen.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SellCarSendEmptyAction extends DebouncedOnClickListener {

	final SellCarActivity activity;
	
	SellCarSendEmptyAction(SellCarActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		activity.handler.sendEmptyMessage(0);
	}

}
