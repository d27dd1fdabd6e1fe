/*
 * Reports a finished favorite request for MapActivity by posting message 7 (1 or 0, for the
 * collect button) and message 5 (a toast text).
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;

final class MapCollectResultCallback
	implements ResponseCallback
{

	final MapActivity activity;
	private final String action;

	MapCollectResultCallback(MapActivity mapActivity, String s)
	{
		activity = mapActivity;
		action = s;
	}

	@Override
	public final void onResponse(ResponseParser parser)
	{
		// action must be non-null. ACTION_ADD posts 1, and any other action, such as
		// UncollectAction's ACTION_DELETE, posts 0. These match the messages CollectAction and
		// UncollectAction post when no user is logged in.
		if(action.equals(CarModifyRequest.ACTION_ADD))
		{
			activity.handler.sendMessage(activity.handler.obtainMessage(7, Integer.valueOf(1)));
			activity.handler.sendMessage(activity.handler.obtainMessage(5, "\u6536\u85CF\u6210\u529F"));
		} else
		{
			activity.handler.sendMessage(activity.handler.obtainMessage(7, Integer.valueOf(0)));
			activity.handler.sendMessage(activity.handler.obtainMessage(5, "\u5DF2\u53D6\u6D88\u6536\u85CF"));
		}
	}
}
