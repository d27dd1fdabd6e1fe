/*
 * Stores the parsed sale info as the activity's preCondition and then opens the update form.
 * ShowOrLoadPicturesAction checks that field, so later taps skip the request.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.SaleListParser;

final class OriginInfoCallback implements ResponseCallback {
	final CarOriginDetailActivity activity;

	OriginInfoCallback(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(ResponseParser responseParser) {
		this.activity.preCondition = ((SaleListParser)responseParser).saleInfo;
		this.activity.openUpdateInfo();
	}
}
