/*
 * Requests TIMESTAMP_URL with no parameters and method code 1; DealerStampParser reads the ts
 * integer and the dealer id from the reply.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

/**
 * Api HTTP 请求
 * 
 * @see ApiUrls.TIMESTAMP_URL
 * 
 * 响应格式为 保存时间戳和经销商码
 */
public final class TimestampRequest extends ApiRequest {

	public TimestampRequest() {
		setMethod(1);
		setUrl(ApiUrls.TIMESTAMP_URL);
	}

	@Override
	public ResponseParser createParser() {
		return new DealerStampParser();
	}
}
