/*
 * Receives the response to MapHandler's TranslateRequest and posts its points as the object of
 * message 4 to the map activity's handler.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.geo.TranslateResponse;

import java.util.ArrayList;
import java.util.List;

final class CarListCallback
	implements ResponseCallback
{

	final MapHandler parent;

	CarListCallback(MapHandler maphandler)
	{
		parent = maphandler;
	}

	@Override
	public final void onResponse(ResponseParser parser)
	{
		TranslateResponse response = (TranslateResponse)parser;
		// The cast requires points to be an ArrayList; clone gives a shallow copy, so the posted
		// list is separate from the response but shares its elements.
		List list = (List)((ArrayList)response.points).clone();
		parent.activity.handler.obtainMessage(4, list).sendToTarget();
	}
}
