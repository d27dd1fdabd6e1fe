/*
 * Opens the brand picker from the update activity with request code 0.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.buycar.BrandActivity;

/**
 * 品牌
 */
final class BrandListAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    BrandListAction(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
	// 品牌
	Intent intent = new Intent(activity, BrandActivity.class);
	// Flag 1 goes to the brand screen, and the enter transition is overridden right after the
	// launch so that it applies to this start.
	intent.putExtra("flag", 1);
	activity.startActivityForResult(intent, 0);
	ActivityTransitions.overrideEnter(activity);

    }
}
