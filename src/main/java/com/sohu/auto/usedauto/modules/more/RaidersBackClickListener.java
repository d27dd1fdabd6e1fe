/*
 * Title-bar back handler for the used-car tips list; a click finishes the
 * UsedCarTransactionRaidersActivity passed in at construction.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;

final class RaidersBackClickListener implements View.OnClickListener {
	final UsedCarTransactionRaidersActivity activity;

	RaidersBackClickListener(UsedCarTransactionRaidersActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
