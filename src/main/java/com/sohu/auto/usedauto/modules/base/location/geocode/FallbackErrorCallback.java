/*
 * Error callback for the non-Sogou path. An error result with code 100004 posts message 3 with a
 * fixed text, which leads to onFailure; any other error, or a null result, posts nothing.
 */
package com.sohu.auto.usedauto.modules.base.location.geocode;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class FallbackErrorCallback implements ErrorCallback {

	final LocationResolver owner;

	FallbackErrorCallback(LocationResolver owner) {
		this.owner = owner;
	}

	@Override
	public void onError(ErrorResult errorResult, RequestHandle handle) {
		if (errorResult != null && 100004 == errorResult.getCode()) {
			owner.handler.sendMessage(owner.handler.obtainMessage(3, "分析返回结果失败"));
		}
	}
}
