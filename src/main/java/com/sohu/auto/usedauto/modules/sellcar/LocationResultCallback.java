/*
 * Passes the outcome of LocationResolver.resolveViaSogou to ReleaseCityListActivity's handler,
 * reached through the CityLocationHandler it was built with. A resolved pair posts 9 carrying the
 * Address. A missing location or address, or a call to onFailure, posts 3.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.location.Location;
import android.os.Message;

import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.modules.base.location.geocode.LocationResultListener;

final class LocationResultCallback implements LocationResultListener {
    final CityLocationHandler handler;
    
    LocationResultCallback(CityLocationHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public void onResolved(Location location, Address address) {
        // Both values must be present; an Address without a location still counts as a failure.
        if (location != null && address != null) {
            Message msg = handler.activity.handler.obtainMessage(9, address);
            handler.activity.handler.sendMessage(msg);
        } else {
            handler.activity.handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onFailure() {
        handler.activity.handler.sendEmptyMessage(3);
    }

}
