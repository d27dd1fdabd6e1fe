/*
 * Cancel button of the delete-car confirmation dialog; both click methods have empty bodies, so
 * pressing it starts no work of its own.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CancelDeleteCarAction extends DebouncedOnClickListener {
	final ConfirmDeleteCarAction parent;

	CancelDeleteCarAction(ConfirmDeleteCarAction parent) {
		super();
		this.parent = parent;
	}

	@Override
	public final void onDebouncedClick() {
	}

	@Override
	public final void onClick(View view) {
	}
}
