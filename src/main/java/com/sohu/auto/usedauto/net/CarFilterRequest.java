/*
 * Builds the request for the counts behind the car-list filters. The URL is fixed, and the reply
 * is read by a new CountResponse that keeps the count as a string.
 */
package com.sohu.auto.usedauto.net;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * 车源列表过滤器数量 请求
 * 
 *
 */
public final class CarFilterRequest extends ApiRequest {

    public CarFilterRequest() {
        setMethod(1);
        this.setUrl(ApiUrls.CAR_FILTER_COUNT_URL);
    }

	@Override
	public final ResponseParser createParser() {
		 return new CountResponse();
	}
	
	
}
