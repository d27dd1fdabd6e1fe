/*
 * Success callback for the useSogou path. It casts the parser to RegeocodeResponse, takes the
 * first address (at least one must exist) and posts it as message 2 so the listener's onResolved
 * runs.
 */
package com.sohu.auto.usedauto.modules.base.location.geocode;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.geo.RegeocodeResponse;
import com.sohu.auto.usedauto.model.Address;

final class AnalysisSuccessCallback implements ResponseCallback {

	final LocationResolver owner;

	AnalysisSuccessCallback(LocationResolver owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(ResponseParser parser) {
		Address address = (Address) ((RegeocodeResponse) parser).addresses.get(0);
		owner.handler.sendMessage(owner.handler.obtainMessage(2, address));
	}
}
