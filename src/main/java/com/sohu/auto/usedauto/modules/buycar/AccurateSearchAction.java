/*
 * Opens the detailed search screen from the car list. On a debounced click it logs an analytics
 * event, copies the list screen's brand, city and price filters into the shared search condition,
 * and passes that condition to the new screen.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class AccurateSearchAction extends DebouncedOnClickListener {

	final BuyCarActivity activity;

	AccurateSearchAction(BuyCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		
		MobclickAgent.onEvent(activity.activity, "buy_car_accurate_search_car","button");
		Intent intent = new Intent(activity, AccurateFindCarActivity.class);
		// These three copies must come before putExtra, or the extra carries whatever the
		// condition held beforehand.
		activity.searchCondition.brandSeries = activity.brandFilter;
		activity.searchCondition.region = activity.cityFilter;
		activity.searchCondition.priceFilter = activity.priceFilter;
		intent.putExtra("SearchCar", activity.searchCondition);
		
		// Request code 4 differs from the codes BuyCarActivity uses for the other pickers: 0 for
		// brand, 1 for price and 2 for city.
		activity.startActivityForResult(intent, 4);
		AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
	}
}
