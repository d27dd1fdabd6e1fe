/*
 * Opens the generic list picker for choosing a car source on the detailed search screen. It sends
 * flag 6, the source title and the source labels under request code 1.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

import java.util.ArrayList;

final class SourceSelectAction extends DebouncedOnClickListener {

	final AccurateFindCarActivity activity;

	SourceSelectAction(AccurateFindCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDebouncedClick() {
		// Labels keep carOrigins order, so a row index points to the same index in carOrigins.
		ArrayList<String> items = new ArrayList<String>();
		// Each second element must be a String, or the cast throws ClassCastException.
		for (Pair source : activity.app.carOrigins) {
			items.add((String) source.second);
		}
		Intent intent = new Intent(activity, SimpleListActivity.class);
		intent.putExtra("flag", 6);
		intent.putExtra("title", "二手车来源");
		intent.putStringArrayListExtra("strings", items);
		// PriceRangeAction also uses request code 1, but it is started from BuyCarActivity, a
		// different screen.
		activity.startActivityForResult(intent, 1);
		ActivityTransitions.overrideEnter(activity);
	}
}
