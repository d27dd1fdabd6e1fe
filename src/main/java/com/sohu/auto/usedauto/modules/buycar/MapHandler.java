/*
 * Main-thread message switch for MapActivity. Message 1 finds and sets up the map view and
 * registers MapLoadedRunnable. Message 0 shows the address popup, message 2 sends a
 * TranslateRequest for one point, message 5 shows a toast, and message 7 updates the collect
 * button.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.go2map.mapapi.MapView;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.geo.TranslateRequest;
import com.sohu.auto.usedauto.model.Location;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

import java.util.ArrayList;

final class MapHandler
	implements Handler.Callback
{

	final MapActivity activity;

	MapHandler(MapActivity mapActivity)
	{
		activity = mapActivity;
	}

	@Override
	public final boolean handleMessage(Message message)
	{
		switch (message.what)
		{
			case 5:
				CustomToast.makeToast(activity.activity, (String)message.obj, Toast.LENGTH_SHORT).show();
				break;
			case 1:
				activity.mapView = (MapView)activity.findViewById(R.id.sogouMapView);
				activity.mapView.a("roadmap");
				activity.mapView.c();
				// MapLoadedRunnable is registered only after mapView has been assigned and
				// configured.
				activity.mapView.a(new MapLoadedRunnable(this));
				break;
			case 0:
				MapActivity.showAddressPopup(activity, message.getData());
				break;
			case 2:
				// Reads the "lon" and "lat" doubles from the bundle; a missing key reads as 0.0.
				double lon = message.getData().getDouble("lon");
				double lat = message.getData().getDouble("lat");
				Location point = new Location();
				point.latitude = lat;
				point.longitude = lon;
				ArrayList points = new ArrayList();
				points.add(point);
				// The first argument "2" is passed as is. The reply comes back through
				// CarListCallback as message 4, or through CarListErrorCallback as message 5.
				RequestManager.getInstance().execute(new TranslateRequest("2", points), new CarListCallback(this), new CarListErrorCallback(this));
				break;
			case 7:
				// The cast needs an Integer payload, as CollectAction, UncollectAction and
				// MapCollectResultCallback send.
				activity.updateCollectButton((Integer)message.obj);
				break;
			case 4:
				Object obj = message.obj;
				break;
		}
		return false;
	}
}
