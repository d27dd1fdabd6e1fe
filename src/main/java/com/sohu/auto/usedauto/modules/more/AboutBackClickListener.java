/*
 * Title-bar back handler for the about screen; a click finishes the AboutActivity it was built
 * with.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;

final class AboutBackClickListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutBackClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
