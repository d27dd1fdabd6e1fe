/*
 * Receives the outcome of LocationResolver: either the stored location together with its first
 * address, or a failure.
 */
package com.sohu.auto.usedauto.modules.base.location.geocode;

import android.location.Location;

import com.sohu.auto.usedauto.model.Address;

public interface LocationResultListener {

	public void onResolved(Location location, Address address);

	public void onFailure();
}
