/*
 * Requests SINGLE_KEY_PAGED_URL with key1 and a fixed key2=1 using method code 1;
 * ResultValueParser reads the RESULT string from the reply.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

/**
 * Api HTTP 请求
 * @see ApiUrls.SINGLE_KEY_PAGED_URL
 * 
 * 响应格式为字符串
 */
public final class SingleKeyPagedRequest extends ApiRequest {
	
	public SingleKeyPagedRequest(String key1) {
		setMethod(1);
		setUrl(ApiUrls.SINGLE_KEY_PAGED_URL + "key1=" + key1 + "&key2=1");
	}

	@Override
	public ResponseParser createParser() {
		return new ResultValueParser();
	}
}
