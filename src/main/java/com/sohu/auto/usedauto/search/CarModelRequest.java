/*
 * Builds the car-model list request for a brand id and names CarModelResponse as its reply parser.
 */
package com.sohu.auto.usedauto.search;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

public final class CarModelRequest extends ApiRequest {

	public CarModelRequest(String brandId) {
		setMethod(1);
		// The brand id is sent as the value of the "modelid" parameter.
		setUrl(ApiUrls.MODEL_URL + "modelid=" + brandId);
	}

	@Override
	public ResponseParser createParser() {
		return new CarModelResponse();
	}
}
