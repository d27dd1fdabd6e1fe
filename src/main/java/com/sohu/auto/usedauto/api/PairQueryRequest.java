/*
 * Puts key1 and the integer key2 in the PAIR_QUERY_URL query string with method code 1, and reads
 * RESULT as a string through ResultTextParser.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

public final class PairQueryRequest extends ApiRequest {

	public PairQueryRequest(String key1, int key2) {
		setMethod(1);
		setUrl(ApiUrls.PAIR_QUERY_URL + "key1=" + key1 + "&key2=" + key2);
	}

	@Override
	public ResponseParser createParser() {
		return new ResultTextParser();
	}
}
