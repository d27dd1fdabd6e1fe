/*
 * Opens AboutActivity from the about row with the default transition; the More screen is not
 * finished, so it stays underneath.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Intent;
import android.view.View;

final class OpenAboutClickListener implements View.OnClickListener {
	final MoreActivity activity;

	OpenAboutClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, AboutActivity.class);
		activity.startActivity(intent);
	}
}
