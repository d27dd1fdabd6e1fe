/*
 * Builds the request for a user's car total and car summaries, appending userId to the query. The
 * reply is parsed by a new UserCarSummaryResponse.
 */
package com.sohu.auto.usedauto.net;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * 用户商家车源数量和数据 请求
 *
 */
public final class UserCarCountRequest extends ApiRequest {

	 public UserCarCountRequest(String userId) {
	        setMethod(1);
	        this.setUrl(ApiUrls.USER_SELL_CAR_COUNT_URL + "userId=" + userId);
	    }
	
	@Override
	public final ResponseParser createParser() {
		return new UserCarSummaryResponse();
	}
}
