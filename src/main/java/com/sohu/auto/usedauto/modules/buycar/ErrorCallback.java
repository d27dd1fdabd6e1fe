/*
 * Turns a failed car list request into handler messages. Code 100005 posts 5 for the empty-result
 * view, and any other code posts 9 with the error text.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class ErrorCallback implements com.sohu.auto.http.ErrorCallback {

	final BuyCarActivity activity;

	ErrorCallback(BuyCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(ErrorResult errorResult, RequestHandle requestHandle) {
		// 加载汽车列表失败
		if (errorResult != null) {
			// Both branches then post 8, which the handler runs after 5 or 9 because they are
			// queued in order. A null errorResult posts no message.
			if (errorResult.getCode() == 100005) {
				activity.handler.sendEmptyMessage(5);
			} else {
				activity.handler.sendMessage(activity.handler.obtainMessage(9,
						errorResult.getMessage()));
			}
			activity.handler.sendEmptyMessage(8);
		}
	}
}
