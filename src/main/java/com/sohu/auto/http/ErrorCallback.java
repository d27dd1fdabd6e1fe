package com.sohu.auto.http;

import com.sohu.auto.response.ErrorResult;

/**
 * Receives the error of a failed request on the main thread. Implementors override one of the
 * spellings below; each default hands on to the next.
 */
public interface ErrorCallback {
	default void onError(ErrorResult error, RequestHandle handle) {
		onFailure(error, handle);
	}

	default void onFailure(ErrorResult error, RequestHandle handle) {
		onResult(error, handle);
	}

	default void onResult(ErrorResult error, RequestHandle handle) {
	}
}
