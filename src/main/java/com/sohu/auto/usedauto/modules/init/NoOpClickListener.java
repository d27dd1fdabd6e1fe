/*
 * Click listener that does nothing, given to the single button of the registration error dialog.
 */
package com.sohu.auto.usedauto.modules.init;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	
	final RegisterActivity activity;

	NoOpClickListener(RegisterActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
	}
	
}
