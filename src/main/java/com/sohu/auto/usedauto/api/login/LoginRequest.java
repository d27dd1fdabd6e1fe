package com.sohu.auto.usedauto.api.login;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;
import com.sohu.auto.usedauto.api.ResultStatusParser;

/**
 * Logs in with the user id and password of RequestManager, which go in the Basic authorization
 * header. RESULT.st is 0 when they match.
 */
public final class LoginRequest extends ApiRequest {
	public LoginRequest() {
		setMethod(1);
		setUrl(ApiUrls.LOGIN_URL);
	}

	@Override
	public ResponseParser createParser() {
		return new ResultStatusParser();
	}
}
