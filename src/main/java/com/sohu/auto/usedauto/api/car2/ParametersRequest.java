/*
 * Sends one form field named parameters to the parameters URL with method code 2. The value is
 * passed through getFormParams rather than the query string, and the reply is parsed by
 * StringResponse.
 */
package com.sohu.auto.usedauto.api.car2;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * 提交参数请求
 *
 */

public final class ParametersRequest extends ApiRequest {
	
	/**
	 * Held from the constructor until getFormParams wraps it as the only pair.
	 */
	private String parameters;

	/**
	 * 重构方法，初始化请求链接
	 * 
	 * @param parameters
	 */
	public ParametersRequest(String parameters) {
		this.parameters = parameters;
		setMethod(2);
		setUrl(ApiUrls.PARAMETERS_URL);
	}
	
	@Override
	public final ResponseParser createParser() {
		return new StringResponse();
	}
	
	@Override
	public final List getFormParams() {
		List userParams = new ArrayList();
		userParams.add(new BasicNameValuePair("parameters", parameters));

		return userParams;
	}
}
