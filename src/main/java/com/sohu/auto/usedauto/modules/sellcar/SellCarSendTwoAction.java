/*
 * Holds the release activity and posts what 0 with obj 2 to its handler; ReleaseSellCarInfoHandler
 * passes that 2 on to showDateDialog.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SellCarSendTwoAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	SellCarSendTwoAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
        activity.handler.sendMessage(activity.handler.obtainMessage(0, 2));

	}

}
