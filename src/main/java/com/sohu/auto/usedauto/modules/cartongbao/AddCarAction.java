/*
 * Debounced click handler that opens the release screen at once when the activity already holds
 * preCondition, and otherwise loads dealer info first.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class AddCarAction extends DebouncedOnClickListener {

	final CarOriginManageActivity activity;

	AddCarAction(CarOriginManageActivity carOriginManageActivity) {
		activity = carOriginManageActivity;
	}

	@Override
	public void onDebouncedClick() {
		// DealerInfoCallback sets preCondition, so once it is set, later clicks skip the dealer
		// fetch.
		if (activity.preCondition != null) {
			CarOriginManageActivity.openReleaseBuyInfo(activity);
		} else {
			CarOriginManageActivity.loadDealerInfo(activity);
		}
	}
}
