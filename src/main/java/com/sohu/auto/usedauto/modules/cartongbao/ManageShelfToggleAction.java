/*
 * Reads the label of a dialog's state button at click time, not at construction, and asks
 * CarOriginManageActivity to change the item at the fixed list position: state 1 for the label 上架,
 * state 2 for 下架.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.cartongbao.dialog.CarOriginDialog;

final class ManageShelfToggleAction extends DebouncedOnClickListener {

	final CarOriginManageHandler owner;
	private final CarOriginDialog statusButton;

	ManageShelfToggleAction(CarOriginManageHandler owner, CarOriginDialog statusButton, int position) {
		this.owner = owner;
		this.statusButton = statusButton;
		this.position = position;
	}

	private final int position;

	@Override
	public void onDebouncedClick() {
		// Any other label, or a null one, matches neither branch, so the click does nothing.
		if ("上架".equals(statusButton.getStateButton().getText())) {
			CarOriginManageActivity.changeOriginState(owner.activity, 1, position);
		} else if ("下架".equals(statusButton.getStateButton().getText())) {
			CarOriginManageActivity.changeOriginState(owner.activity, 2, position);
		}
	}
}
