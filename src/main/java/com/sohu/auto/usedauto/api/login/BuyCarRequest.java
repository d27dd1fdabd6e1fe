package com.sohu.auto.usedauto.api.login;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;
import com.sohu.auto.usedauto.api.ResultStatusParser;

/**
 * Gives a car (KEY_CAR) or buy request (ACTION_BUY_CAR) published before login to the account.
 */
public final class BuyCarRequest extends ApiRequest {
	public static final String KEY_CAR = "car";
	public static final String ACTION_BUY_CAR = "buycar";

	public BuyCarRequest(String id, String account, String type) {
		setMethod(1);
		setUrl(ApiUrls.BIND_URL + "id=" + id + "&user=" + account + "&type=" + type);
	}

	@Override
	public ResponseParser createParser() {
		return new ResultStatusParser();
	}
}
