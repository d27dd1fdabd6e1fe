/*
 * Click listener that passes its release activity to the static submitCarInfo method each time the
 * debounced callback runs.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseSellCarReloadAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	ReleaseSellCarReloadAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		ReleaseSellCarInfoActivity.submitCarInfo(activity);
	}

}
