/*
 * Marks the detail activity's result as changed before the price dialog opens.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReloadAndNotifyAction extends DebouncedOnClickListener {
	final CarOriginDetailActivity activity;

	ReloadAndNotifyAction(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		// The flag is set even if the user later closes the dialog without submitting a price.
		this.activity.markResultChanged();
		// Code 0 makes the handler call showPriceDialog.
		this.activity.handler.sendEmptyMessage(0);
	}
}
