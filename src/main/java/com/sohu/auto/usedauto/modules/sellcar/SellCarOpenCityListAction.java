/*
 * Opens CityListActivity for a result from SellCarActivity and records a bottom-to-top enter
 * animation with a fixed alpha animation through AnimState.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.buycar.CityListActivity;

final class SellCarOpenCityListAction extends DebouncedOnClickListener {
	final SellCarActivity activity;

	SellCarOpenCityListAction(SellCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		Intent intent = new Intent(activity, CityListActivity.class);
		// Request code 0 identifies the city result when it comes back to SellCarActivity.
		activity.startActivityForResult(intent, 0);
		AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
	}
}
