/*
 * Sends key1 and key2 as form parameters to PAIR_LOOKUP_URL with method code 2 and reads the
 * RESULT string with ResultStringParser.
 */
package com.sohu.auto.usedauto.api;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

public final class PairLookupRequest extends ApiRequest {
	
	private String key1;
	private String key2;

	public PairLookupRequest(String key1, String key2) {
		this.key1 = key1;
		this.key2 = key2;
		setMethod(2);
		setUrl(ApiUrls.PAIR_LOOKUP_URL);
	}

	@Override
	public ResponseParser createParser() {
		return new ResultStringParser();
	}
	
	@Override
	public List getFormParams() {
		List values = new ArrayList();
		values.add(new BasicNameValuePair("key1", key1));
		values.add(new BasicNameValuePair("key2", key2));
		return values;
	}
}
