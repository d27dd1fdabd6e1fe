/*
 * Opens the app's store listing so the user can rate it.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GoodRateClickListener implements View.OnClickListener {
	final MoreActivity activity;

	GoodRateClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The market: URI is tried first. If startActivity throws, for example because no app can
		// handle that URI, the catch falls back to a VIEW intent for the store's web page.
		try {
			Uri markerUri = Uri.parse("market://details?id=com.sohu.auto.usedauto&feature=top-free");
			Intent mIntent = new Intent();
			mIntent.setData(markerUri);
			activity.startActivity(mIntent);
		} catch (Exception e) {
		Uri markerUri = Uri.parse("https://play.google.com/store/apps/details?id=com.sohu.auto.usedauto");
		Intent mIntent = new Intent(Intent.ACTION_VIEW,markerUri);
		activity.activity.startActivity(mIntent);
		}
	}
}
