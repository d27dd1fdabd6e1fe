/*
 * Opens the dialer filled with whatever text the About screen's number view holds at click time,
 * prefixed with tel:; ACTION_DIAL shows the number without placing the call.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class TelNumberClickListener implements View.OnClickListener {
	final AboutActivity activity;

	TelNumberClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.telNumberText.getText())));
	}
}
