/*
 * Response parser that reads nothing from the reply: every method returns null or zero, so a
 * request using it sends its body and discards what comes back.
 */
package com.sohu.auto.usedauto.api.request;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;

import java.io.InputStream;

public final class EmptyResponse implements ResponseParser {

	@Override
	public ErrorResult parse(RequestHandle handle, ApiRequest request,
			InputStream stream, int length, DownloadErrorListener listener) {
		return null;
	}

	@Override
	public ErrorResult parseString(String responseStr, int length) {
		return null;
	}

	@Override
	public String getBody() {
		return null;
	}

	@Override
	public int getCode() {
		return 0;
	}

}
