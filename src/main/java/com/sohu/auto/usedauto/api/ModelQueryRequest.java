/*
 * Sends key1 to MODEL_QUERY_URL with method code 1 and reads the reply's RESULT string through
 * ResultSimpleParser.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

public final class ModelQueryRequest extends ApiRequest {

	public ModelQueryRequest(String key1) {
		setMethod(1);
		setUrl(ApiUrls.MODEL_QUERY_URL + "key1=" + key1);
	}

	@Override
	public ResponseParser createParser() {
		return new ResultSimpleParser();
	}
}
