/*
 * Click handler for the share-with-friends row; it calls MoreActivity.shareWithFriends, which
 * checks the SIM before opening the SMS composer.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;

final class FriendShareClickListener implements View.OnClickListener {
	final MoreActivity activity;

	FriendShareClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		MoreActivity.shareWithFriends(activity);
	}
}
