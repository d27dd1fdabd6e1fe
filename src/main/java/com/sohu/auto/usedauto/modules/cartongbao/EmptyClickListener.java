/*
 * Click listener tied to an ApplyForMemberHandler; its onClick is empty, so a click leaves all
 * state unchanged.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {

	final ApplyForMemberHandler owner;

	EmptyClickListener(ApplyForMemberHandler applyForMemberHandler) {
		owner = applyForMemberHandler;
	}

	@Override
	public void onClick(View v) {

	}
}
