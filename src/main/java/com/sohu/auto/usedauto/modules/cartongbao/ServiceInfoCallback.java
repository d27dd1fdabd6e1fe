/*
 * Caches the parsed brand list on the activity and, when built with refresh true, opens the brand
 * list right away. With false it only caches, and ChooseServiceAction opens the list later.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.api.BrandListParser;

final class ServiceInfoCallback implements ResponseCallback {

	final CarOriginManageActivity activity;
	private final boolean refresh;

	ServiceInfoCallback(CarOriginManageActivity carOriginManageActivity, boolean refresh) {
		activity = carOriginManageActivity;
		this.refresh = refresh;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		BrandListParser bp = (BrandListParser) response;
		// Brands are stored even when refresh is false; if the parser gives null,
		// ChooseServiceAction fetches again on its next click.
		activity.brands = bp.brands;
		if (refresh) {
			CarOriginManageActivity.openBrandList(activity);
		}
	}
}
