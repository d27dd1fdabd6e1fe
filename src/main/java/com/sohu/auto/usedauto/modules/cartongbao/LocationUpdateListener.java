/*
 * Geocoding listener that forwards a resolved Address to the activity's handler as message 10.
 * BaiduLocationListener sends the same message, so both location paths reach the same handler
 * case.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.location.Location;

import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.modules.base.location.geocode.LocationResultListener;

final class LocationUpdateListener implements LocationResultListener {

	final CarOriginManageHandler owner;

	LocationUpdateListener(CarOriginManageHandler carOriginManageHandler) {
		owner = carOriginManageHandler;
	}

	@Override
	public void onResolved(final Location location, final Address address) {
		// Both the location and the address must be present; otherwise nothing is sent, as with
		// onFailure.
		if (location != null && address != null) {
			owner.activity.handler.sendMessage(owner.activity.handler
					.obtainMessage(10, address));

		}
	}

	@Override
	public void onFailure() {
	}
}
