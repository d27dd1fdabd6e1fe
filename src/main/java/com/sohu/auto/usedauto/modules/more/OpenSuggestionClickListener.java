/*
 * Opens SuggestionActivity with flag 0, which makes that screen close through
 * ActivityTransitions.overrideExit. The matching overrideEnter is called right after startActivity
 * so that it applies to this launch.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

final class OpenSuggestionClickListener implements View.OnClickListener {
	final MoreActivity activity;

	OpenSuggestionClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, SuggestionActivity.class);
		intent.putExtra("flag", 0);
		activity.startActivity(intent);
		ActivityTransitions.overrideEnter(activity);
	}
}
