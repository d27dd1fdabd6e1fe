/*
 * Builds the request for one car listing's detail by appending buycarId as a query parameter to
 * the detail URL, with method code 1, and names CarDetailResponse as its parser.
 */
package com.sohu.auto.usedauto.api.car2;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * 车源详情信息请求
 *
 */

public final class CarDetailRequest extends ApiRequest {
	/**
	 * 重构方法，初始化请求链接
	 * 
	 * @param buycarId
	 */
	public CarDetailRequest(String buycarId) {
		setMethod(1);
		setUrl(ApiUrls.CAR_DETAIL_URL + "buycarId=" + buycarId);
	}

	@Override
	public final ResponseParser createParser() {
		return new CarDetailResponse();
	}

}
