/*
 * Click listener for the no-data dialog's cancel button in CityChildClickListener; it keeps that
 * listener.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {

	final CityChildClickListener dialog;

	DismissClickListener(CityChildClickListener dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {

	}
}
