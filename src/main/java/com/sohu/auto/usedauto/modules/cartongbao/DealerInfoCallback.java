/*
 * Stores the sale info from the dealer response as the activity's preCondition, then opens the
 * release screen. Once preCondition is set, AddCarAction opens that screen directly without
 * fetching again.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.api.SaleListParser;

final class DealerInfoCallback implements ResponseCallback {

	final CarOriginManageActivity activity;

	DealerInfoCallback(CarOriginManageActivity carOriginManageActivity) {
		activity = carOriginManageActivity;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		SaleListParser sp = (SaleListParser) response;
		activity.preCondition = sp.saleInfo;
		CarOriginManageActivity.openReleaseBuyInfo(activity);
	}
}
