package com.sohu.auto.response;

import java.io.IOException;
import java.io.InputStream;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;

/**
 * Implemented to parse POST result, called in the I/O thread.
 */
public interface ResponseParser extends ApiResult {
	/**
	 * Parse a successful HTTP response result with a progress listener.
	 * 
	 * @param handler
	 *            The request handle.
	 * @param apiRequest
	 *            The apiRequest that got this result.
	 * @param stream
	 *            The InputStream to feed.
	 * @param length
	 *            The length of the whole result.
	 * @param listener
	 *            The listener to watch the progress.
	 * @return Null if no error detected, otherwise the error.
	 */
	ErrorResult parse(RequestHandle handler, ApiRequest apiRequest,
			InputStream stream, int length, DownloadErrorListener listener)
			throws IOException;

	/**
	 * Parse a successful HTTP response result.
	 * 
	 * @param response
	 *            HTTP response in String.
	 * @param length
	 *            The length of the whole result.
	 * @return Null if no error detected, otherwise the error.
	 */
	ErrorResult parseString(String response, int length);

	int getCode();

	String getBody();
}
