/*
 * Success callback for the coordinate conversion that CarDetailMessageHandler starts on message 2.
 * It copies the converted points into a new list and posts that list as message 4 to the activity
 * handler.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.geo.TranslateResponse;
import com.sohu.auto.usedauto.model.Location;

import java.util.ArrayList;
import java.util.List;

final class NearbyCarsCallback implements ResponseCallback {

	final CarDetailMessageHandler handler;

	NearbyCarsCallback(CarDetailMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onSuccess(ResponseParser response) {

		TranslateResponse origin = (TranslateResponse) response;

		List<Location> points = new ArrayList<Location>();
		// clone makes a shallow copy, so the message gets its own list while the Location objects
		// stay shared with the response. The cast requires points to be an ArrayList.
		points = (List<Location>) ((ArrayList<Location>) origin
				.points).clone();

		handler.activity.handler.obtainMessage(
				4, points).sendToTarget();
	}
}
