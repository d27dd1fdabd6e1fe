/*
 * Builds the request for one car's detail record: the constructor puts carId into the URL query as
 * given, and createParser hands the reply to a new CarDetailResponse.
 */
package com.sohu.auto.usedauto.net;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * 车辆详细信息 请求
 *
 */
public final class CarDetailRequest extends ApiRequest {

    public CarDetailRequest(String carId) {
        setMethod(1);
        this.setUrl(ApiUrls.CAR_DETAIL_URL + "carId=" + carId);
    }

	@Override
	public final ResponseParser createParser() {
		return new CarDetailResponse();
	}
	
}
