/*
 * Result listener for the reverse geocoding that CityLocateHandler starts on message 2. Failure,
 * or a missing location or address, posts message 3 (could not locate). A full result posts
 * message 9 carrying the Address, so CityLocateHandler can match it to a city.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.location.Location;

import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.modules.base.location.geocode.LocationResultListener;

final class LocationLookupCallback implements
		LocationResultListener {

	final CityLocateHandler handler;

	LocationLookupCallback(CityLocateHandler cityLocateHandler) {
		this.handler = cityLocateHandler;
	}

	@Override
	public final void onFailure() {

		handler.activity.handler
				.sendEmptyMessage(3);
	}

	@Override
	public final void onResolved(Location originLocation, Address resolvedAddress) {

		if (originLocation != null && resolvedAddress != null) {
			handler.activity.handler.sendMessage(handler.activity.handler.obtainMessage(
					9, resolvedAddress));
		} else {
			handler.activity.handler
					.sendEmptyMessage(3);
		}
	}
}
