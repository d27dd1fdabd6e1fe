/*
 * Asks DEALER_URL for one dealer's details by dealerId using method code 1; DealerInfoParser fills
 * a DealerInfo from the reply.
 */
package com.sohu.auto.usedauto.api;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.net.ApiUrls;

/**
 * Api HTTP 请求
 * @see ApiUrls.DEALER_URL
 * 
 * 响应格式为保存有关某经销商信息（经销商类型、主营、联系人、地址、联系电话、经销商位图相关地址、）
 */
public final class DealerRequest extends ApiRequest {
	
	public DealerRequest(String dealerId) {
		setMethod(1);
		setUrl(ApiUrls.DEALER_URL + "dealerId=" + dealerId);
	}

	@Override
	public ResponseParser createParser() {
		return new DealerInfoParser();
	}
}
