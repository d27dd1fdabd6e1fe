/*
 * Runnable that MapHandler's message 1 registers on the map view. When run, it prints a fixed line
 * and places a marker from the activity's coordinate string.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.go2map.mapapi.bo;

final class MapLoadedRunnable
	implements Runnable
{

	final MapHandler parent;

	MapLoadedRunnable(MapHandler maphandler)
	{
		parent = maphandler;
	}

	@Override
	public final void run()
	{
		System.out.println("\u5730\u56FE\u52A0\u8F7D\u5B8C\u6210");
		// A null or empty coordinate posts message 5 with a fixed text, shown as a toast, and
		// places no marker.
		if(parent.activity.coordinate == null || "".equals(parent.activity.coordinate))
		{
			parent.activity.handler.sendMessage(parent.activity.handler.obtainMessage(5, "\u7ECF\u9500\u5546\u6CA1\u6709\u63D0\u4F9B\u4F4D\u7F6E\u4FE1\u606F"));
			return;
		} else
		{
			// coordinate must hold two comma-separated numbers: "116.3,39.9" gives bo(116.3,
			// 39.9), while a missing second part or non-numeric text throws.
			String as[] = parent.activity.coordinate.split(",");
			double d = Double.parseDouble(as[0]);
			double d1 = Double.parseDouble(as[1]);
			MapActivity.addMarker(parent.activity, new bo(d, d1));
			return;
		}
	}
}
