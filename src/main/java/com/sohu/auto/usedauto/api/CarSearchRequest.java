/*
 * Builds a keyword search URL from key1 and a CarFilter; ColorListParser parses the reply into a
 * list of CarDetail.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;
import com.sohu.auto.usedauto.model.CarFilter;

/**
 * Api HTTP 请求
 * @see ApiUrls.CAR_SEARCH_URL
 */
public final class CarSearchRequest extends ApiRequest {
	
	public CarSearchRequest(String key1, CarFilter car) {
		setMethod(1);
		StringBuilder sb = new StringBuilder();
		if (key1 != null) {
			// Only key1 has no leading "&", so when key1 is null the query string starts with
			// "&key2=".
			sb.append("key1=").append(key1);
		}
		
		if (car.brand != null) {
			sb.append("&key2=").append(car.brand);
		}
		
		if (car.model != null) {
			sb.append("&key3=").append(car.model);
		}
		
		// A source of "-1" is treated like null and omitted.
		if (car.source != null && !car.source.equals("-1")) {
			sb.append("&key4=").append(car.source);
		}
		
		if (car.start != null) {
			sb.append("&key5=").append(car.start);
		}
		if (car.offset != null) {
			sb.append("&key6=").append(car.offset);
		}
		
		setUrl(ApiUrls.CAR_SEARCH_URL + sb.toString());
	}

	@Override
	public ResponseParser createParser() {
		return new ColorListParser();
	}
}
