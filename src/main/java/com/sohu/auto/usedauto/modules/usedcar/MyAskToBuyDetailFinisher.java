/*
 * Closes MyAskToBuyDetailActivity when its debounced click fires, by calling finish on the
 * activity held since construction.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyAskToBuyDetailFinisher extends DebouncedOnClickListener {

	final MyAskToBuyDetailActivity activity;

	MyAskToBuyDetailFinisher(final MyAskToBuyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDebouncedClick() {
		activity.finish();
	}

}
