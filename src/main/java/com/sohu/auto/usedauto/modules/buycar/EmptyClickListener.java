/*
 * Click listener bound to CheapCarDetailActivity that keeps the activity and takes no action on
 * click.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {

	final CheapCarDetailActivity activity;
	
	EmptyClickListener(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public void onClick(View v) {
		
	}
}
