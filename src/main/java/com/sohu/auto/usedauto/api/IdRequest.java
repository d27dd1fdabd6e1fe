/*
 * Appends key1 directly to ID_URL with no parameter name and sends it with method code 1;
 * ResultStatusParser reads the integer st from the reply.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

/**
 * Api HTTP 请求
 * 
 * @see ApiUrls.ID_URL
 * 
 * 响应格式为 有状态的对象
 */
public final class IdRequest extends ApiRequest {
	public IdRequest(String key1) {
		setMethod(1);
		setUrl(ApiUrls.ID_URL + key1);
	}

	@Override
	public ResponseParser createParser() {
		return new ResultStatusParser();
	}
}
