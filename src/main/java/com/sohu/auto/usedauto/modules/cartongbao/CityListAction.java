/*
 * Opens the city list screen from the update activity with request code 2 and the shared enter
 * animation.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseCityListActivity;

/**
 * 所在城市
 */
final class CityListAction extends DebouncedOnClickListener {

    final UpdateBuyUsedCarInfoActivity activity;

    CityListAction(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
	// 所在城市
	Intent intent = new Intent(activity, ReleaseCityListActivity.class);
	// No extras are sent, so unlike the list actions the city screen gets no title or flag.
	activity.startActivityForResult(intent, 2);
	ActivityTransitions.overrideEnter(activity);
    }
}
