package com.sohu.auto.usedauto.api.car;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * Adds an item to or deletes it from the logged-in user's collection. The types are those of
 * CarActionRequest.
 */
public final class CarModifyRequest extends ApiRequest {
	public static final int TYPE_FIRST = CarActionRequest.TYPE_FIRST;
	public static final int TYPE_SECOND = CarActionRequest.TYPE_SECOND;
	public static final int TYPE_THIRD = CarActionRequest.TYPE_THIRD;
	public static final String ACTION_ADD = "add";
	public static final String ACTION_DELETE = "delete";

	public CarModifyRequest(int type, String id, String action) {
		setMethod(1);
		setUrl(ApiUrls.COLLECT_URL + "type=" + type + "&id=" + id + "&action=" + action);
	}

	@Override
	public ResponseParser createParser() {
		return new IntResultParser();
	}
}
