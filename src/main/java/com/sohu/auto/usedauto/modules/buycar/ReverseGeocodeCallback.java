/*
 * Receives the result of the LocationResolver lookup started by SameBuyCarHandler's message 2;
 * onFailure has an empty body.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.location.Location;

import com.sohu.auto.usedauto.model.Address;
import com.sohu.auto.usedauto.modules.base.location.geocode.LocationResultListener;

final class ReverseGeocodeCallback
	implements LocationResultListener
{

	final SameBuyCarHandler parent;

	ReverseGeocodeCallback(SameBuyCarHandler sameBuyCarHandler)
	{
		parent = sameBuyCarHandler;
	}

	@Override
	public final void onFailure()
	{
	}

	@Override
	public final void onResolved(Location location, Address address)
	{
		// Only a result with both location and address non-null is posted, as message 3, which may
		// switch the city.
		if(location != null && address != null)
		{
			android.os.Message message = parent.activity.handler.obtainMessage(3, address);
			parent.activity.handler.sendMessage(message);
		}
	}
}
