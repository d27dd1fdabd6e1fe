/*
 * Debounced click that reads the price typed in the activity's dialog and passes it, with the row
 * position, to updatePrice.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SearchAction extends DebouncedOnClickListener {
	private final int position;
	final CarOriginManageActivity activity;

	SearchAction(CarOriginManageActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onDebouncedClick() {
		// The text is passed exactly as typed, neither trimmed nor checked, and it may be empty.
		String value = activity.dialog.getPriceEditText().getText().toString();
		CarOriginManageActivity.updatePrice(activity, value, position);
	}
}
