/*
 * Handler callback that turns numbered messages into UI steps on CheapCarDetailActivity:
 * refreshing the car count, showing the call dialog, setting the collect icon, toasting, or ending
 * the pull-to-refresh. These are the same codes that the click actions and callbacks in this
 * package post to activity.handler. Message 2 also starts a coordinate conversion, whose callbacks
 * post back as messages 4 and 5. Returning false lets the Handler run its own handleMessage as
 * well.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.geo.TranslateRequest;
import com.sohu.auto.usedauto.model.Location;
import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

import java.util.ArrayList;
import java.util.List;

final class CarDetailMessageHandler implements Handler.Callback {

	final CheapCarDetailActivity activity;

	CarDetailMessageHandler(
			CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public final boolean handleMessage(Message msg) {

		switch (msg.what) {

		case 0:
			activity.refreshCarCount();
			break;

		case 6:
			CheapCarDetailActivity.showCallDialog(activity);
			break;

		case 7:
			// msg.obj must be an Integer. The collect actions post 1 after adding and 0 after
			// removing, and CollectStateCallback posts the server's result.
			activity.updateCollectIcon((Integer) msg.obj);
			break;

		case 5:
			CustomToast.makeToast(activity.activity, (String) msg.obj,
					Toast.LENGTH_SHORT).show();
			break;

		// Load more: cars holds only the new page, so it is appended, not swapped in.
		case 8:
			activity.carAdapter.addItems(activity.cars);
			// LinearLayoutForListView does not observe its adapter, so the rows are rebuilt.
			activity.refreshCarCount();
			activity.scrollView.onRefreshComplete();
			break;

		case 9:
			// Reached when a load-more page came back empty; the refresh is still ended so the
			// footer stops waiting.
			CustomToast.makeToast(activity.activity, "没有更多信息",
					Toast.LENGTH_SHORT).show();
			activity.scrollView.onRefreshComplete();
			break;

		case 10:
			if (activity.scrollView != null) {
				activity.scrollView.onRefreshComplete();
			}
			break;

		case 2:
			// Coordinates arrive in the bundle under "lon" and "lat"; getDouble gives 0.0 for a
			// missing key.
			Bundle bundle = msg.getData();
			double lon = bundle.getDouble("lon");
			double lat = bundle.getDouble("lat");

			Location originLocation = new Location();
			originLocation.longitude = lon;
			originLocation.latitude = lat;

			List<Location> locationList = new ArrayList<Location>();
			locationList.add(originLocation);

			// A single point is sent. NearbyCarsCallback posts the converted list back as message
			// 4, and NearbyCarsErrorCallback posts the error text as message 5.
			TranslateRequest request = new TranslateRequest(
					"2", locationList);
			RequestManager
					.getInstance()
					.execute(request,
							new NearbyCarsCallback(this),
							new NearbyCarsErrorCallback(this));

			break;

		case 4:
			
			List<Location> locations = (List<Location>) msg.obj;
			break;

		default:
			break;
		}

		return false;
	}
}
