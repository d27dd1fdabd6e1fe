/*
 * Cancel-button handler for the delete dialog that DeleteConfirmAction builds. Both onClick and
 * onDebouncedClick have empty bodies, so a tap changes nothing in this class.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class DeleteCancelAction extends DebouncedOnClickListener {
	final DeleteConfirmAction owner;

	DeleteCancelAction(DeleteConfirmAction owner) {
		this.owner = owner;
	}

	@Override
	public void onDebouncedClick() {
	}

	@Override
	public void onClick(View view) {
	}
}
