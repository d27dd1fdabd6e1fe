/*
 * Sends message 0 to the list screen's handler, where BuyCarMessageHandler builds the SortDialog
 * with the current order.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class RefreshAction extends DebouncedOnClickListener {

	final BuyCarActivity activity;

	RefreshAction(BuyCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDebouncedClick() {
		// 弹出排序对话框
		activity.handler.sendEmptyMessage(0);
	}
}
