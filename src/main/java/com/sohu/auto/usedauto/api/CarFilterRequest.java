/*
 * Builds a filter query from a CarFilter by appending an "&name=value" pair for each non-null
 * field in a fixed order. sflag=1 and get=total are always added, and CarListParser parses the
 * reply.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;
import com.sohu.auto.usedauto.model.CarFilter;

/**
 * Api HTTP 请求
 * @see ApiUrls.CAR_FILTER_URL
 * 
 * 响应格式为有关车辆信息对象
 */
public final class CarFilterRequest extends ApiRequest {
	
	public CarFilterRequest(CarFilter car) {
		setMethod(1);
		StringBuffer sb = new StringBuffer();
		if (car.province != null) {
			sb.append("&buy.province=").append(car.province);
		}
		
		// City is left out when it equals province, so province "11" with city "11" sends only
		// buy.province=11.
		if (car.city != null && !car.city.equals(car.province)) {
			sb.append("&buy.city=").append(car.city);
		}
		
		if (car.brand != null) {
			sb.append("&buy.expect_brand=").append(car.brand);
		}
		
		if (car.model != null) {
			sb.append("&buy.expect_model=").append(car.model);
		}
		
		if (car.usedYear != null) {
			sb.append("&buy.expect_age=").append(car.usedYear);
		}
		
		if (car.price != null) {
			sb.append("&buy.price_range=").append(car.price);
		}
		if (car.start != null) {
			sb.append("&start=").append(car.start);
		}
		sb.append("&sflag=1");
		if (car.offset != null) {
			// The offset field is sent under the name psize.
			sb.append("&psize=").append(car.offset);
		}
		
		sb.append("&get=total");
		setUrl(ApiUrls.CAR_FILTER_URL + sb.toString());
	}

	@Override
	public ResponseParser createParser() {
		return new CarListParser();
	}
}
