/*
 * Toggles the shelf state by reading the detail page's state text.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ShelfToggleAction extends DebouncedOnClickListener {
	final CarOriginDetailActivity activity;

	ShelfToggleAction(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		this.activity.markResultChanged();
		// "上架" requests state 2 and "下架" requests 1, which match the labels CarOriginDetailHandler
		// writes for those codes; any other text requests nothing, but markResultChanged has
		// already run.
		if("上架".equals(this.activity.stateTextView.getText())) {
			this.activity.changeCarState(2);
		} else if("下架".equals(this.activity.stateTextView.getText())) {
			this.activity.changeCarState(1);
		}
	}
}
