/*
 * Starts the buy-request posting screen with an int flag extra of 0 on a debounced click, then
 * calls overrideEnter on the list activity.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.usedcar.ReleaseAskTobuyInfoActivity;

final class ReleaseAskAction extends DebouncedOnClickListener {

	final BuyCarActivity activity;

	ReleaseAskAction(BuyCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		Intent intent = new Intent(activity, ReleaseAskTobuyInfoActivity.class);
		intent.putExtra("flag", 0);
		activity.startActivity(intent);
		ActivityTransitions.overrideEnter(activity);
	}
}
