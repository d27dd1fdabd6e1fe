/*
 * Copies the brand list from a parsed brand response onto the application. When that list is null
 * or empty, it uses the brands returned by readCarBrands instead.
 */
package com.sohu.auto.usedauto;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.BrandModsParser;

final class DealerListCallback implements ResponseCallback {
	final UsedAutoApplication application;

	DealerListCallback(final UsedAutoApplication usedAutoApplication) {
		this.application = usedAutoApplication;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onResponse(ResponseParser responseParser) {
		// The cast assumes the response came from a BrandModsParser. Any other parser type throws
		// ClassCastException.
		BrandModsParser brandModsParser = (BrandModsParser) responseParser;
		application.brands = brandModsParser.brands;
		if (application.brands == null || this.application.brands.size() == 0)
			this.application.brands = this.application.readCarBrands();
	}
}
