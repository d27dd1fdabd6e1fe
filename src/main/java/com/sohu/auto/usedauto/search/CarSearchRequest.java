/*
 * Builds a used-car search request in one of two forms. With a CarFilter it uses method 2 against
 * the search URL and sends the filter's non-null fields as form pairs. With a dealer id, start and
 * offset it uses method 1 and puts them in the dealer URL's query. CarSearchResponse parses the
 * reply in both cases.
 */
package com.sohu.auto.usedauto.search;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;
import com.sohu.auto.usedauto.model.CarFilter;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public final class CarSearchRequest extends ApiRequest {

	private CarFilter criteria;

	public CarSearchRequest(CarFilter criteria) {
		this.criteria = criteria;
		setMethod(2);
		setUrl(ApiUrls.SEARCH_URL);
	}

	/**
	 * For dealer id "12", start 0 and offset 20, the URL gets "dealerId=12&start=0&offset=20".
	 * criteria stays null here, so getFormParams, which dereferences it, must not be reached with
	 * this constructor.
	 */
	public CarSearchRequest(String dealerId, int start, int offset) {
		setMethod(1);
		setUrl(ApiUrls.DEALER_URL + "dealerId=" + dealerId + "&start=" + start
				+ "&offset=" + offset);
	}

	@Override
	public ResponseParser createParser() {
		return new CarSearchResponse();
	}

	@Override
	public List getFormParams() {
		// Only non-null filter fields are sent. Some go out under different form names, as they
		// stand: fuelType as "type", displacement as "pailiang", gearbox as "biansuxiang", flag as
		// "carType", order as "paixu" and color as "userId".
		List params = new ArrayList();

		if (criteria.start != null) {
			params.add(new BasicNameValuePair("start", criteria.start));
		}

		if (criteria.offset != null) {
			params.add(new BasicNameValuePair("offset", criteria.offset));
		}

		if (criteria.province != null) {
			params.add(new BasicNameValuePair("province", criteria.province));
		}

		if (criteria.city != null) {
			params.add(new BasicNameValuePair("city", criteria.city));
		}

		if (criteria.brand != null) {
			params.add(new BasicNameValuePair("brand", criteria.brand));
		}

		if (criteria.model != null) {
			params.add(new BasicNameValuePair("model", criteria.model));
		}

		if (criteria.fuelType != null) {
			params.add(new BasicNameValuePair("type", criteria.fuelType));
		}

		if (criteria.price != null) {
			params.add(new BasicNameValuePair("price", criteria.price));
		}

		if (criteria.mileage != null) {
			params.add(new BasicNameValuePair("mileage", criteria.mileage));
		}

		if (criteria.usedYear != null) {
			params.add(new BasicNameValuePair("usedYear", criteria.usedYear));
		}

		if (criteria.displacement != null) {
			params.add(new BasicNameValuePair("pailiang", criteria.displacement));
		}

		if (criteria.gearbox != null) {
			params.add(new BasicNameValuePair("biansuxiang", criteria.gearbox));
		}

		if (criteria.flag != null) {
			params.add(new BasicNameValuePair("carType", criteria.flag));
		}

		if (criteria.order != null) {
			params.add(new BasicNameValuePair("paixu", criteria.order));
		}

		if (criteria.color != null) {
			params.add(new BasicNameValuePair("userId", criteria.color));
		}

		return params;
	}
}
