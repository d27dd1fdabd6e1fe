/*
 * Builds the paged request for a user's cars. userId, start and offset go into the query as given,
 * and the reply is parsed by UserCarListResponse.
 */
package com.sohu.auto.usedauto.net;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * 用户商家车源列表 请求
 *
 */
public final class UserCarsRequest extends ApiRequest {

	 public UserCarsRequest(String userId, int start, int offset) {
	        setMethod(1);
	        this.setUrl(ApiUrls.USER_CAR_LIST_URL + "userId=" + userId + "&start=" + start + "&offset=" + offset);
	    }
	
	@Override
	public final ResponseParser createParser() {
		return new UserCarListResponse();
	}
}
