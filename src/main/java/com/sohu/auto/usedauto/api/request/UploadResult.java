/*
 * Reads the JSON reply to a photo upload and extracts the stored photo id and image URL. parse
 * decodes the stream as GBK, joins its lines, trims, keeps the text for getBody and parses it;
 * parseString parses a given string without storing it.
 */
package com.sohu.auto.usedauto.api.request;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class UploadResult implements ResponseParser {

	private InputStream input;
	private int code;
	private String body;

	public String photoPath;
	public String imageUrl;

	/**
	 * Only a code value of success fills the fields: photo_id 123 gives photoPath auto/123, and
	 * imageUrl gets src. Any other code, or a JSON error, which is only printed, leaves both as
	 * they were, null on a fresh instance.
	 */
	private void parseResponse(final String responseStr) {
		try {
			JSONObject rootJson = new JSONObject(responseStr);
			if (rootJson.getString("code").equals("success")) {
				JSONObject dataJson = rootJson.getJSONObject("data");
				photoPath = "auto/"+dataJson.getString("photo_id");
				imageUrl = dataJson.getString("src");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * 读取API返回的流到内存中，转为String后解析。
	 */
	@Override
	public ErrorResult parse(final RequestHandle handle,
			final ApiRequest request, final InputStream stream,
			final int length, final DownloadErrorListener listener)
			throws IOException {

		input = stream;
		// getCode returns this length argument.
		code = length;

		final InputStreamReader isr = new InputStreamReader(stream, "GBK");
		final BufferedReader br = new BufferedReader(isr);
		String line;
		final StringBuilder sb = new StringBuilder();
		while ((line = br.readLine()) != null) {
			sb.append(line);
		}
		final String result = sb.toString().trim();
		body = result;
		parseResponse(result);
		isr.close();
		return null;

	}

	@Override
	public ErrorResult parseString(final String responseStr, final int length) {
		parseResponse(responseStr);
		return null;
	}

	@Override
	public String getBody() {
		return body;
	}

	@Override
	public int getCode() {
		return code;
	}

};
