/*
 * Posts what 0 with obj 0 to the release activity's handler; ReleaseSellCarInfoHandler hands that
 * 0 to showDateDialog.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseSellCarSendZeroAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	ReleaseSellCarSendZeroAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, 0));
	}

}
