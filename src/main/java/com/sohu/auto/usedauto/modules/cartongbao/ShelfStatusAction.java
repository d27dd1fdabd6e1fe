/*
 * Per-car button in the list management dialog that calls requestOrigin for the position captured
 * when the dialog was built.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ShelfStatusAction extends DebouncedOnClickListener {
	final CarOriginManageHandler parent;
	private final int position;

	ShelfStatusAction(CarOriginManageHandler parent, int position) {
		super();
		this.parent = parent;
		this.position = position;
	}

	@Override
	public final void onDebouncedClick() {
		CarOriginManageActivity.requestOrigin(this.parent.activity, this.position);
	}
}
