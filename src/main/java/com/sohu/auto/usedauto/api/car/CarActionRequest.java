package com.sohu.auto.usedauto.api.car;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * Asks whether the user has collected a used car (TYPE_FIRST), a dealer (TYPE_SECOND) or a buy
 * request (TYPE_THIRD); RESULT is 1 when collected, otherwise 0.
 */
public final class CarActionRequest extends ApiRequest {
	public static final int TYPE_FIRST = 1;
	public static final int TYPE_SECOND = 2;
	public static final int TYPE_THIRD = 3;

	public CarActionRequest(int type, String id, String user) {
		setMethod(1);
		setUrl(ApiUrls.COLLECT_STATE_URL + "type=" + type + "&id=" + id + "&user=" + user);
	}

	@Override
	public ResponseParser createParser() {
		return new IntResultParser();
	}
}
