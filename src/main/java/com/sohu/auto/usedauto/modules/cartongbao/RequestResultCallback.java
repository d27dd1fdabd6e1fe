/*
 * Error callback for list loading. Code 100005 posts message 8 on refresh or 6 otherwise. Any
 * other error posts its text as message 5, followed by 11 on refresh or 6 otherwise. A null error
 * sends nothing.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.response.ErrorResult;

final class RequestResultCallback implements ErrorCallback {

	private final boolean refresh;
	final CarOriginManageActivity activity;

	RequestResultCallback(CarOriginManageActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void onError(final ErrorResult error, final RequestHandle requestHandle) {
		if (error != null) {
			int errorCode = error.getCode();
			// Message 8 is also what ListLoadCallback posts for an empty refresh page, so on
			// refresh this code ends the same way as an empty result.
			if (100005 == errorCode) {
				if (refresh) {
					activity.handler.sendEmptyMessage(8);
				} else {
					activity.handler.sendEmptyMessage(6);
				}
			} else {
				if (refresh) {
					activity.handler.sendMessage(activity.handler.obtainMessage(
							5, error.getMessage()));
					activity.handler.sendEmptyMessage(11);
				} else {
					activity.handler.sendMessage(activity.handler.obtainMessage(
							5, error.getMessage()));
					activity.handler.sendEmptyMessage(6);
				}
			}
		}
	}
}
