/*
 * Title-bar back handler for the help screen; a click finishes the HelpActivity it was built with.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;

final class HelpBackClickListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpBackClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
