/*
 * Debounced click action for the detail screen's exit control; it only calls exitWithAnimation on
 * the activity.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CheapCarExitAction extends DebouncedOnClickListener {

	final CheapCarDetailActivity activity;
	
	CheapCarExitAction(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public void onDebouncedClick() {
		activity.exitWithAnimation();
	}
}
