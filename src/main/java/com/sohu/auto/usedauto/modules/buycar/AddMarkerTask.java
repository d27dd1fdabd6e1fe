/*
 * Runs as a bd task for MapActivity: it passes the stored bo to the map view, then posts message 0
 * with a bundle holding the bo's a() and b() values as "point_x" and "point_y". In MapHandler,
 * message 0 passes that bundle to MapActivity.showAddressPopup.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.os.Message;

import com.go2map.mapapi.bd;
import com.go2map.mapapi.bo;

final class AddMarkerTask extends bd
{

	final MapActivity activity;
	private final bo point;

	AddMarkerTask(MapActivity mapActivity, bo geopoint)
	{
		activity = mapActivity;
		point = geopoint;
	}

	@Override
	public final void a()
	{
		activity.mapView.f().b(point);
		Message message = activity.handler.obtainMessage(0);
		Bundle bundle = new Bundle();
		bundle.putDouble("point_x", point.a());
		bundle.putDouble("point_y", point.b());
		message.setData(bundle);
		activity.handler.sendMessage(message);
	}
}
