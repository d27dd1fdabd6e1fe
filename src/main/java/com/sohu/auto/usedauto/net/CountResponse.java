/*
 * Reads a reply carrying a single COUNT value, either from a raw stream decoded as GBK or from a
 * string already fetched. Both paths go through parseCount, which leaves count null if the text is
 * not JSON or lacks COUNT.
 */
package com.sohu.auto.usedauto.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;

/**
 * 车源过滤器数 请求 返回
 *
 */
public final class CountResponse implements ResponseParser {

	public String count;
	private InputStream stream;
	private int contentLength;
	private String rawResponse;

	@Override
	public final ErrorResult parse(RequestHandle handle, ApiRequest request,
			InputStream input, int length, DownloadErrorListener errListener)
			throws IOException {
		String line;
		StringBuilder builder = new StringBuilder();
		stream = input;
		contentLength = length;

		InputStreamReader inStream = new InputStreamReader(stream, "GBK");
		BufferedReader buffReader = new BufferedReader(inStream);

		// readLine strips line breaks, so a multi-line body is joined into one line before
		// parsing. JSON parsing is unaffected by this.
		while ((line = buffReader.readLine()) != null) {
			builder.append(line);
		}

		rawResponse = builder.toString();
		parseCount(rawResponse);
		inStream.close();

		// Returns null in every case. Callers read count instead, which stays null when the text
		// could not be parsed.
		return null;
	}
	
	private void parseCount(String str) {
		JSONObject sk = null;
		try {
			sk = new JSONObject(str);
			count = sk.getString("COUNT");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * rawResponse is set only by parse, so after parseString alone, getBody returns null.
	 */
	@Override
	public final ErrorResult parseString(String value, int statusLine) {
		parseCount(value);
		return null;
	}

	@Override
	public final int getCode() {
		return 0;
	}

	@Override
	public final String getBody() {
		return rawResponse;
	}
	
	

}
