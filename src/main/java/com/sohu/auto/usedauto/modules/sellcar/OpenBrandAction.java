/*
 * Opens BrandActivity with flag 1 and waits for its result under request code 0. It then applies
 * the shared enter transition so the brand screen animates in over the release activity.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;

final class OpenBrandAction extends DebouncedOnClickListener {

	final ReleaseSellCarInfoActivity activity;
	
	OpenBrandAction(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDebouncedClick() {
		Intent intent = new Intent(activity, BrandActivity.class);
		intent.putExtra("flag", 1);
		activity.startActivityForResult(intent, 0);
		ActivityTransitions.overrideEnter(activity);
		
	}

}
