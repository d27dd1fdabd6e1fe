/*
 * Builds the request for a page of a user's cars from userId, start and offset, with method code
 * 1. The reply is parsed by UserCarsResponse.
 */
package com.sohu.auto.usedauto.api.car2;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

public final class UserCarsRequest extends ApiRequest {

	/**
	 * 重构方法，初始化请求链接
	 * 
	 */
	public UserCarsRequest(String userId, int start, int offset) {
		setMethod(1);
		// Example: userId "u1", start 0, offset 10 gives USER_CARS_URL +
		// "userId=u1&start=0&offset=10".
		setUrl(ApiUrls.USER_CARS_URL + "userId=" + userId + "&start=" + start
				+ "&offset=" + offset);
	}

	@Override
	public final ResponseParser createParser() {
		return new UserCarsResponse();
	}

}
