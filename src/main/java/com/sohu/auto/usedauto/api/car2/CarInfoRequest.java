/*
 * Builds the request for a car listing's info by appending buycarId to the info URL, with method
 * code 1, and parses the reply with CarInfoResponse.
 */
package com.sohu.auto.usedauto.api.car2;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * 车源信息请求
 *
 */

public final class CarInfoRequest extends ApiRequest {
	/**
	 * 重构方法，初始化请求链接
	 * 
	 * @param buycarId
	 */
	public CarInfoRequest(String buycarId) {
		setMethod(1);
		setUrl(ApiUrls.CAR_INFO_URL + "buycarId=" + buycarId);
	}

	@Override
	public final ResponseParser createParser() {
		return new CarInfoResponse();
	}

}
