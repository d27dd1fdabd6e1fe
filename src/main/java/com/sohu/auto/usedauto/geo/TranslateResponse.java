/*
 * Parses a coordinate-translate reply and writes each converted point back into the Location list
 * passed in by the request. parse records the status code, then reads and GBK-decodes the body
 * through parseJson. It checks "status" and copies response.points into the locations.
 */
package com.sohu.auto.usedauto.geo;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.Location;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a translate reply and overwrites the request's Location objects, matched by index.
 */
public final class TranslateResponse implements ResponseParser {
	public List points;
	private InputStream stream = null;
	private int code;
	public boolean failed = false;
	private String body;

	public TranslateResponse(List points) {
		this.points = points;
	}

	/**
	 * Reads the stream one byte at a time, then decodes it. body is set before the JSON parse, so
	 * getBody returns the raw text even when parsing fails. The method returns null for a null
	 * stream or invalid JSON.
	 */
	private JSONObject parseJson(InputStream stream) throws IOException {
		JSONObject json = null;
		if (stream != null) {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int tmp = -1;
			while ((tmp = stream.read()) != -1) {
				baos.write(tmp);
			}

			String content;
			try {
				content = new String(baos.toByteArray(), "GBK");
				body = content;
				json = new JSONObject(content);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return json;
	}

	@Override
	public ErrorResult parse(RequestHandle handle, ApiRequest request,
			InputStream stream, int statusCode,
			DownloadErrorListener errorListener) throws IOException {
		ErrorResult error = null;
		this.stream = stream;
		code = statusCode;
		// failed is reset on each call, but no other shown code sets it.
		failed = false;

		JSONObject json = parseJson(stream);

		// An unreadable or non-JSON body yields error 100006 before any point is touched.
		if (json == null) {
			error = new ErrorResult(100006);
			return error;
		}

		try {
			// A missing "status" key gives 100006. Any value other than "ok", compared
			// case-insensitively, gives 501 with the message text.
			String status = json.getString("status");
			if (!status.equalsIgnoreCase("ok")) {
				error = new ErrorResult(
						501,
						"抱歉，请求参数错误");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			error = new ErrorResult(100006);
		}

		if (error != null) {
			return error;
		}

		try {
			JSONArray array = json.getJSONObject("response").getJSONArray(
					"points");
			// Result i overwrites points.get(i): y becomes latitude and x becomes longitude. A bad
			// entry stops the loop, leaving earlier points converted, and gives 100006.
			for (int i = 0; i < array.length(); i++) {
				// Each result index must have a matching index in points. An extra result makes
				// points.get throw IndexOutOfBoundsException, and the JSONException handler does
				// not catch it.
				JSONObject obj = array.getJSONObject(i);
				((Location) points.get(i)).latitude = (float) obj
						.getDouble("y");
				((Location) points.get(i)).longitude = (float) obj
						.getDouble("x");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			error = new ErrorResult(100006);
		}

		// Null here unless the response or a point entry was malformed.
		return error;
	}

	@Override
	public ErrorResult parseString(String string, int statusCode) {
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
}
