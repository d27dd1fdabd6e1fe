/*
 * Debounced click action that opens MapActivity for the current dealer. It passes the screen title
 * and the whole dealerInfo, plus that dealer's comMap and address as separate "coordinate" and
 * "address" extras.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenMapAction extends DebouncedOnClickListener {

	final CheapCarDetailActivity activity;

	OpenMapAction(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public void onDebouncedClick() {
		Intent intent = new Intent(activity, MapActivity.class);
		intent.putExtra("title", activity.title);
		intent.putExtra("dealerInfo", activity.dealerInfo);
		intent.putExtra("coordinate", activity.dealerInfo.comMap);
		intent.putExtra("address", activity.dealerInfo.address);
		activity.startActivity(intent);
	}
}
