/*
 * Plain click listener that posts a what-0 message with obj 3 to the release activity's handler;
 * ReleaseSellCarInfoHandler handles what 0 by passing obj to showDateDialog.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.view.View;

final class ReleaseSellCarInfoClickListener implements View.OnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	ReleaseSellCarInfoClickListener(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, 3));
	}

}
