/*
 * Requests a collected list for a key and a type, and hands that type to the parser so that it
 * reads entries of the matching kind.
 */
package com.sohu.auto.usedauto.api.car;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * Lists the logged-in user's collected used cars (DEFAULT_TYPE), dealers or buy requests.
 */
public final class SearchRequest extends ApiRequest {
	public static final int DEFAULT_TYPE = CarActionRequest.TYPE_FIRST;
	public static final int TYPE_DEALER_LIST = CarActionRequest.TYPE_SECOND;
	public static final int TYPE_BUY_LIST = CarActionRequest.TYPE_THIRD;

	private final int type;

	public SearchRequest(String key, int type) {
		this.type = type;
		setMethod(1);
		// The key and the type are appended without URL encoding.
		setUrl(ApiUrls.COLLECT_LIST_URL + "key=" + key + "&type=" + type);
	}

	@Override
	public ResponseParser createParser() {
		return new ListResponse(type);
	}
}
