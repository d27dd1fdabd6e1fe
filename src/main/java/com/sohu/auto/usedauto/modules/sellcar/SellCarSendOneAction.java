/*
 * Holds the release activity and posts what 0 with obj 1 to its handler, which
 * ReleaseSellCarInfoHandler forwards to showDateDialog as 1.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SellCarSendOneAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	SellCarSendOneAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
        activity.handler.sendMessage(activity.handler.obtainMessage(0, 1));
	}

}
