/*
 * Confirmed-delete handler that asks the activity to change the row's origin state to 3.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class DeleteOkAction extends DebouncedOnClickListener {
	final DeleteConfirmAction owner;
	private final int position;

	DeleteOkAction(DeleteConfirmAction owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onDebouncedClick() {
		// StatusUpdateCallback handles status 3 by removing the row from origins and reloading.
		CarOriginManageActivity.changeOriginState(owner.owner.activity, 3, position);
	}
}
