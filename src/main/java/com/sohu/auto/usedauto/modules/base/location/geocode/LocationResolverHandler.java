/*
 * Drives geocoding as a chain of messages on the resolver's handler. Message 0 turns the location
 * into a point and posts message 4, which sends the request. The request's callbacks post message
 * 2 with an address or message 3 on failure, and those two call the listener.
 */
package com.sohu.auto.usedauto.modules.base.location.geocode;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.go2map.mapapi.ab;
import com.go2map.mapapi.bo;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.geo.CoordinateType;
import com.sohu.auto.usedauto.geo.RegeocodeRequest;
import com.sohu.auto.usedauto.model.Address;

import java.util.ArrayList;
import java.util.List;

final class LocationResolverHandler implements Handler.Callback {

	final LocationResolver owner;

	LocationResolverHandler(LocationResolver owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.obj instanceof String) {
			String text = (String) msg.obj;
		}
		switch (msg.what) {
		case 0:
			Location location = (Location) msg.obj;
			System.out.println("location : " + location.toString());
			// Latitude and longitude are scaled to integer millionths of a degree and truncated,
			// latitude first. For example, 39.5 and 116.25 become 39500000 and 116250000.
			double[] lonLat = { location.getLongitude(), location.getLatitude() };
			ab pointGeo = new ab((int)(lonLat[1] * 1E6), (int)(lonLat[0] * 1E6));
			bo pointMer = com.go2map.mapapi.e.a(pointGeo);
			System.out.println("pointMer : " + pointMer.toString());
			// The point is posted again as message 4 instead of being sent here, so the request
			// starts in a later pass of the handler.
			owner.handler.sendMessage(owner.handler
					.obtainMessage(4, pointMer));
			break;
		case 2:
			// The location reported back is the resolver's stored one, not the message object.
			if (owner.listener != null) {
				owner.listener.onResolved(owner.location, (Address) msg.obj);
			}
			break;
		case 3:
			if (owner.listener != null) {
				owner.listener.onFailure();
			}
			break;
		case 4:
			List<bo> geoPoints = new ArrayList<bo>();
			geoPoints.add((bo) msg.obj);
			// Both branches send the same request with a one-point list. They differ only in the
			// callback pair, and the second branch passes an extra null argument.
			if (owner.useSogou) {
				RequestManager
						.getInstance()
						.execute(new RegeocodeRequest(geoPoints,
								CoordinateType.SOGOU_COORDINATE, "YOUR_API_KEY"),
								new AnalysisSuccessCallback(owner),
								new AnalysisErrorCallback(owner));
			} else if (!owner.useSogou) {
				RequestManager
						.getInstance()
						.execute(new RegeocodeRequest(geoPoints,
								CoordinateType.SOGOU_COORDINATE, "YOUR_API_KEY"),
								new FallbackSuccessCallback(owner),
								new FallbackErrorCallback(owner), null);
			}
			break;
		default:
			break;
		}
		return false;
	}
}
