package com.sohu.auto.http;

import com.sohu.auto.response.ApiRequest;

/**
 * Hears of a request's life on the I/O thread: attached, bytes read since the last call,
 * cancelled, read successfully, failed. Implementors override one spelling of each; each default
 * hands on to the next.
 */
public interface DownloadErrorListener {
	default void onStart(ApiRequest request, RequestHandle handle) {
		onComplete(request, handle);
	}

	default void onComplete(ApiRequest request, RequestHandle handle) {
		onRequestAttached(request, handle);
	}

	default void onRequestAttached(ApiRequest request, RequestHandle handle) {
		onRequestCreated(request, handle);
	}

	default void onRequestCreated(ApiRequest request, RequestHandle handle) {
	}

	default void onProgress(ApiRequest request, RequestHandle handle, int bytes) {
		onRequestProgress(request, handle, bytes);
	}

	default void onRequestProgress(ApiRequest request, RequestHandle handle, int bytes) {
		onError(request, handle, bytes);
	}

	default void onError(ApiRequest request, RequestHandle handle, int bytes) {
	}

	default void onCancel(RequestHandle handle) {
		onStart(handle);
	}

	default void onStart(RequestHandle handle) {
		onConnected(handle);
	}

	default void onConnected(RequestHandle handle) {
		onRequestCancelled(handle);
	}

	default void onRequestCancelled(RequestHandle handle) {
		onCancelled(handle);
	}

	default void onCancelled(RequestHandle handle) {
	}

	default void onSuccess() {
		onComplete();
	}

	default void onComplete() {
		onRequestStarted();
	}

	default void onRequestStarted() {
		onBegin();
	}

	default void onBegin() {
	}

	default void onError() {
		onFinish();
	}

	default void onFinish() {
		onUploadFinished();
	}

	default void onUploadFinished() {
		onEnd();
	}

	default void onEnd() {
	}
}
