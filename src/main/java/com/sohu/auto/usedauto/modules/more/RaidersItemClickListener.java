/*
 * Item click listener attached to the used-car tips list. It extends DebouncedOnItemClickListener
 * and receives the parent view and tapped position through onDebouncedItemClick.
 */
package com.sohu.auto.usedauto.modules.more;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class RaidersItemClickListener extends DebouncedOnItemClickListener {
	final UsedCarTransactionRaidersActivity activity;

	RaidersItemClickListener(UsedCarTransactionRaidersActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedItemClick(AdapterView parent, int position) {
		// Item clicks have no action.
	}
}
