package com.sohu.auto.http;

import java.util.concurrent.Future;

import com.sohu.auto.response.ApiRequest;

/**
 * One request on its way: what to send, whom to tell, and the token that cancels it.
 */
public final class RequestHandle {
	public RequestHandle(ApiRequest request, ResponseCallback callback,
			ErrorCallback errorCallback, DownloadErrorListener listener, byte flag) {
		this.request = request;
		this.callback = callback;
		this.errorCallback = errorCallback;
		this.listener = listener;
		this.flag = flag;
	}

	final ApiRequest request;
	final ResponseCallback callback;
	final ErrorCallback errorCallback;
	final DownloadErrorListener listener;
	final byte flag;
	volatile boolean cancelled;
	Future<?> future;
}
