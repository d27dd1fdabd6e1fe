/*
 * Reads the raw text from the price dialog's field and passes it to updatePrice with no check, so
 * empty text also gets through.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class PriceSubmitAction extends DebouncedOnClickListener {
	final CarOriginDetailActivity activity;

	PriceSubmitAction(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		String priceString = this.activity.configDialog.getPriceEditText().getText().toString();
		this.activity.updatePrice(priceString);
	}
}
