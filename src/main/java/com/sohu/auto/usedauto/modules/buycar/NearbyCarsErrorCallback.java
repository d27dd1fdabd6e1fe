/*
 * Error callback for the coordinate conversion. When an ErrorResult is given, its message is
 * posted as message 5, which CarDetailMessageHandler toasts, and is also printed. A null result is
 * ignored.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class NearbyCarsErrorCallback implements ErrorCallback {

	final CarDetailMessageHandler handler;

	NearbyCarsErrorCallback(CarDetailMessageHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onFailure(ErrorResult errorResult, RequestHandle requestHandle) {
		if (errorResult != null) {
			handler.activity.handler
					.sendMessage(handler.activity.handler.obtainMessage(
							5,
							errorResult.getMessage()));
			System.out.println("arg0.getErrorDesc() : " + errorResult.getMessage());
		}
	}
}
