/*
 * Carries a resolved address back to the car list handler. It posts message 3 only when both
 * location and address are non-null, and ignores failures.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.location.Location;

import com.sohu.auto.usedauto.model.Address;

final class LocationResultListener implements com.sohu.auto.usedauto.modules.base.location.geocode.LocationResultListener{

    final BuyCarMessageHandler handler;

    LocationResultListener(BuyCarMessageHandler handler) {
        this.handler = handler;
    }

	@Override
	public void onFailure() {
		
	}

	@Override
	public void onResolved(Location mLastLocation, Address addr) {
		
		if ( mLastLocation != null && addr != null ) {
			// The activity's handler is reached through the BuyCarMessageHandler that created this
			// listener.
			handler.activity.handler.sendMessage(handler.activity.handler.obtainMessage(3, addr));
		}
	}

}
