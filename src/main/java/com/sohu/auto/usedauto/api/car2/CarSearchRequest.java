/*
 * Turns a CarFilter into a car search URL. Each non-null field among start, offset, province,
 * city, brand, model, price, usedYear and flag becomes a name=value pair in that order. The reply
 * is parsed by CarSearchResponse.
 */
package com.sohu.auto.usedauto.api.car2;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;
import com.sohu.auto.usedauto.model.CarFilter;

public final class CarSearchRequest extends ApiRequest {

	/**
	 * 重构方法，初始化请求链接
	 * 
	 */
	public CarSearchRequest(CarFilter carFilter) {
		StringBuffer sb = new StringBuffer();
		if (carFilter.start != null) {
			sb.append("start=");
			sb.append(carFilter.start);
		}

		// Only start is written without a leading &, and every later pair carries one. Filter
		// fields not listed here, such as fuelType or mileage, are not sent.
		if (carFilter.offset != null) {
			sb.append("&offset=");
			sb.append(carFilter.offset);
		}

		if (carFilter.province != null) {
			sb.append("&province=");
			sb.append(carFilter.province);
		}

		if (carFilter.city != null) {
			sb.append("&city=");
			sb.append(carFilter.city);
		}

		if (carFilter.brand != null) {
			sb.append("&brand=");
			sb.append(carFilter.brand);
		}

		if (carFilter.model != null) {
			sb.append("&model=");
			sb.append(carFilter.model);
		}

		if (carFilter.price != null) {
			sb.append("&price=");
			sb.append(carFilter.price);
		}

		if (carFilter.usedYear != null) {
			sb.append("&usedYear=");
			sb.append(carFilter.usedYear);
		}

		if (carFilter.flag != null) {
			sb.append("&flag=");
			sb.append(carFilter.flag);
		}

		setMethod(1);
		// Example: start "0", offset "10", city "X" and everything else null gives CAR_SEARCH_URL
		// + "start=0&offset=10&city=X".
		setUrl(ApiUrls.CAR_SEARCH_URL + sb);
	}

	@Override
	public final ResponseParser createParser() {
		return new CarSearchResponse();
	}

}
