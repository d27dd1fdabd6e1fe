/*
 * OK button of the delete confirmation; it reaches the detail activity through the parent action.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class DeleteCarConfirmedAction extends DebouncedOnClickListener {
	final ConfirmDeleteCarAction parent;

	DeleteCarConfirmedAction(ConfirmDeleteCarAction parent) {
		super();
		this.parent = parent;
	}

	@Override
	public final void onDebouncedClick() {
		// 3 is the deletion value in the detail handler's code-5 switch.
		this.parent.activity.changeCarState(3);
	}
}
