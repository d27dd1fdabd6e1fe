/*
 * Builds the request for a user's car count by appending userId to the count URL, with method code
 * 1, and parses the reply with UserCarCountResponse.
 */
package com.sohu.auto.usedauto.api.car2;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

public final class UserCarCountRequest extends ApiRequest {
	/**
	 * 重构方法，初始化请求链接
	 * 
	 */
	public UserCarCountRequest(String userId) {
		setMethod(1);
		setUrl(ApiUrls.USER_CAR_COUNT_URL + "userId=" + userId);
	}

	@Override
	public final ResponseParser createParser() {
		return new UserCarCountResponse();
	}

}
