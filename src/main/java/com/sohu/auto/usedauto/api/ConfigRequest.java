/*
 * Sends key1 to CONFIG_URL as a query parameter with method code 1; ConfigListParser turns the
 * reply into Contact entries.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

/**
 * Api HTTP 请求
 * @see ApiUrls.CONFIG_URL
 */
public final class ConfigRequest extends ApiRequest {
	
	public ConfigRequest(String key1) {
		setMethod(1);
		setUrl(ApiUrls.CONFIG_URL + "key1=" + key1);
	}

	@Override
	public ResponseParser createParser() {
		return new ConfigListParser();
	}
}
