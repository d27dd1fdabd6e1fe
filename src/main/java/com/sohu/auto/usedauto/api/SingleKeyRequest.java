/*
 * Sends key1 in the SINGLE_KEY_URL query string with method code 1; SaleListParser turns the reply
 * into a PreConditionData.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

/**
 * Api HTTP 请求
 * @see ApiUrls.SINGLE_KEY_URL
 */
public final class SingleKeyRequest extends ApiRequest {
	
	public SingleKeyRequest(String key1) {
		setMethod(1);
		setUrl(ApiUrls.SINGLE_KEY_URL + "key1=" + key1);
	}

	@Override
	public ResponseParser createParser() {
		return new SaleListParser();
	}
}
