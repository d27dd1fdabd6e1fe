/*
 * The entry point for turning one Location into an Address. Each resolve call stores the listener,
 * sets useSogou to pick the callback pair, and posts message 0 to a handler on the constructing
 * thread's looper. LocationResolverHandler then drives the rest.
 */
package com.sohu.auto.usedauto.modules.base.location.geocode;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Message;

public final class LocationResolver {

	Handler handler;

	LocationResultListener listener;

	Location location;

	boolean useSogou = true;

	private Context context;

	public LocationResolver(Context context, Location location) {
		handler = new Handler(new LocationResolverHandler(this));
		this.context = context;
		this.location = location;
	}

	public final void resolveViaFallback(LocationResultListener listener) {
		// A null location throws before any state is changed.
		if (location == null) {
			throw new NullPointerException();
		}
		this.listener = listener;
		// The flag is read only when message 4 is handled, so a second resolve call made before
		// then changes both the path and the listener of the first.
		useSogou = false;
		Message msg = handler.obtainMessage(0, location);
		handler.sendMessage(msg);
	}

	public final void resolveViaSogou(LocationResultListener listener) {
		if (location == null) {
			throw new NullPointerException();
		}
		this.listener = listener;
		useSogou = true;
		Message msg = handler.obtainMessage(0, location);
		handler.sendMessage(msg);
	}
}
