/*
 * Request whose data field stays null, so its ResponseBody parser keeps the reply in memory for
 * getBytes.
 */
package com.sohu.auto.usedauto.api.request;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;

public final class StringRequest extends ApiRequest {
	private String data = null;

	public StringRequest(final String url) {
		setUrl(url);
		setMethod(1);
	}

	@Override
	public ResponseParser createParser() {
		return new ResponseBody(data);
	}

}
