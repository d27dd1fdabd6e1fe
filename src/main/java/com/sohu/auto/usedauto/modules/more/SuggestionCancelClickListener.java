/*
 * Cancel handler for the feedback screen; it leaves through exitWithAnimation so the exit matches
 * the screen's flag.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;

final class SuggestionCancelClickListener implements View.OnClickListener {
	final SuggestionActivity activity;

	SuggestionCancelClickListener(SuggestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.exitWithAnimation();
	}
}
