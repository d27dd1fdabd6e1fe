/*
 * Builds a request to ApiUrls.BRAND_LIST_URL with no parameters and method code 1; BrandListParser
 * reads the reply into brands.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

/**
 * Api HTTP 请求， 获取所有品牌列表
 * @see ApiUrls.BRAND_LIST_URL
 * 
 * 响应格式为保存所有品牌对象
 */
public final class BrandListRequest extends ApiRequest {

	public BrandListRequest() {
		setMethod(1);
		setUrl(ApiUrls.BRAND_LIST_URL);
	}

	@Override
	public ResponseParser createParser() {
		return new BrandListParser();
	}
}
