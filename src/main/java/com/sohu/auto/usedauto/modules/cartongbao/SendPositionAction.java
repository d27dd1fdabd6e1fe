/*
 * Row action that opens the price dialog for its row by calling showPriceDialog with the stored
 * position.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SendPositionAction extends DebouncedOnClickListener {

	private final int position;
	final CarOriginManageHandler owner;

	SendPositionAction(CarOriginManageHandler owner, int i) {
		this.owner = owner;
		this.position = i;
	}

	@Override
	public void onDebouncedClick() {
		CarOriginManageActivity.showPriceDialog(owner.activity, position);
	}
}
