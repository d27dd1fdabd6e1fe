/*
 * Click listener that posts empty message 1 to the activity's handler17, reached through the
 * owning ApplyForMemberHandler.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
	final ApplyForMemberHandler owner;

	RefreshClickListener(ApplyForMemberHandler applyForMemberHandler) {
		owner = applyForMemberHandler;
	}

	@Override
	public void onClick(View v) {
		owner.activity.handler17.sendEmptyMessage(1);
	}
}
