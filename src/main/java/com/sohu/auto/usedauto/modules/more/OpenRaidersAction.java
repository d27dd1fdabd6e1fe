/*
 * Debounced click handler that opens UsedCarTransactionRaidersActivity from the given MoreActivity
 * through an explicit intent. The base class decides when onDebouncedClick runs.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

	final class OpenRaidersAction extends DebouncedOnClickListener {
		final MoreActivity  activity ;
		OpenRaidersAction(MoreActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onDebouncedClick() {
			Intent intent = new Intent(activity, UsedCarTransactionRaidersActivity.class);
			activity.startActivity(intent);
		}
	}
