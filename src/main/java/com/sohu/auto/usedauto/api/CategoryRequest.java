/*
 * Requests one car's details by key1 from CATEGORY_URL with method code 1; CarDetailParser fills a
 * CarDetail from the reply.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

/**
 * Api HTTP 请求
 * @see ApiUrls.CATEGORY_URL
 * 
 * 响应格式为保存车辆信息
 */
public final class CategoryRequest extends ApiRequest {
	
	public CategoryRequest(String key1) {
		setMethod(1);
		String url = ApiUrls.CATEGORY_URL;
		url += "key1=" + key1;
		setUrl(url);
	}

	@Override
	public ResponseParser createParser() {
		return new CarDetailParser();
	}
}
