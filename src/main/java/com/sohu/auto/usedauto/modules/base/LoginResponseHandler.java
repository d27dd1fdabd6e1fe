/*
 * Handles the login response: status 0 marks the shared RequestManager as logged in and resends
 * any pending request; any other status marks it logged out and posts message 1 so the owner shows
 * the re-login dialog.
 */
package com.sohu.auto.usedauto.modules.base;

import android.os.Message;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ResultStatusParser;

/**
 * 重发请求
 */
final class LoginResponseHandler implements ResponseCallback {
	final BaseActivity activity;

	LoginResponseHandler(BaseActivity baseactivity) {
		activity = baseactivity;
	}

	@Override
	public final void onResponse(ResponseParser parser) {
		// The parser must be a ResultStatusParser; any other type throws ClassCastException here.
		if (((ResultStatusParser) parser).status == 0) {
			RequestManager.getInstance().setLoggedIn(true);
			if (RequestManager.getInstance().getPendingRequest() != null) {
				RequestManager.getInstance().resend(
						RequestManager.getInstance().getPendingRequest());
			}
		} else {
			RequestManager.getInstance().setLoggedIn(false);
			Message msg = activity.handler.obtainMessage(1,
					"用户名或密码错误，请重新登录");
			activity.handler.sendMessage(msg);
		}
	}
}
