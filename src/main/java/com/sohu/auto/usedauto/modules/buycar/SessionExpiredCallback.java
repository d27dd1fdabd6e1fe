/*
 * Error callback bound to CheapCarDetailActivity. Only an ErrorResult with code 100005 has any
 * effect: it posts message 1 and then message 10, which CarDetailMessageHandler handles by ending
 * the pull-to-refresh. Other codes and a null result are ignored.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class SessionExpiredCallback implements ErrorCallback {

	final CheapCarDetailActivity activity;
	
	SessionExpiredCallback(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public final void onFailure(ErrorResult errorResult, RequestHandle requestHandle) {
		if (errorResult != null && errorResult.getCode() == 100005) {
			activity.handler.sendEmptyMessage(1);
			activity.handler.sendEmptyMessage(10);
		}
	}
}
