/*
 * Click handler for the app-recommendation row; it delegates to MoreActivity.requestRecommendApps,
 * which sends the recommendation request.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;

final class AppRecommendClickListener implements View.OnClickListener {
	final MoreActivity activity;

	AppRecommendClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MoreActivity.requestRecommendApps(activity);
	}
}
