/*
 * Click listener for the accurate-find screen that, whenever onDebouncedClick fires, passes its
 * stored activity to the static resetConditions method on AskToBuyAccurateFindActivity.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class AskToBuyFindAction extends DebouncedOnClickListener {

	final AskToBuyAccurateFindActivity activity;
	
	AskToBuyFindAction(AskToBuyAccurateFindActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		AskToBuyAccurateFindActivity.resetConditions(activity);
	}

}
