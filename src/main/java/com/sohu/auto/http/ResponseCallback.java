package com.sohu.auto.http;

import com.sohu.auto.response.ApiResult;
import com.sohu.auto.response.ResponseParser;

/**
 * Receives the parser of a successful request on the main thread. Implementors override one of
 * the spellings below; each default hands on to the next.
 */
public interface ResponseCallback {
	default void onResponse(ResponseParser parser) {
		onSuccess(parser);
	}

	default void onSuccess(ResponseParser parser) {
		onResult(parser);
	}

	default void onResult(ApiResult result) {
	}
}
