/*
 * Sends three keys as form parameters to THREE_KEY_URL with method code 2; SaleListParser parses
 * the reply, the same parser SingleKeyRequest uses.
 */
package com.sohu.auto.usedauto.api;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

/**
 * Api HTTP 请求
 * @see ApiUrls.THREE_KEY_URL
 */
public final class ThreeKeyRequest extends ApiRequest {
	
	private String key1;
	private String key2;
	private String key3;

	public ThreeKeyRequest(String key1, String key2, String key3) {
		this.key1 = key1;
		this.key2 = key2;
		this.key3 = key3;
		setMethod(2);
		setUrl(ApiUrls.THREE_KEY_URL);
	}

	@Override
	public ResponseParser createParser() {
		return new SaleListParser();
	}
	
	@Override
	public List getFormParams() {
		List values = new ArrayList();
		values.add(new BasicNameValuePair("key1", key1));
		values.add(new BasicNameValuePair("key2", key2));
		values.add(new BasicNameValuePair("key3", key3));
		return values;
	}
}
