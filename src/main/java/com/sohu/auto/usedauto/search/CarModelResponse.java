/*
 * Parses a model-list reply into NumberedGroup objects and keeps them sorted in groups. parse
 * decodes the stream as GBK and keeps the trimmed text as body. It then hands that text to
 * parseJson, which parseString also uses. Each entry of "l" becomes a group with sortKey from "y"
 * and KeyValue items from "t", where "i" becomes the key and "n" the value. Errors are printed and
 * never returned, so both entry points always return null.
 */
package com.sohu.auto.usedauto.search;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.KeyValue;
import com.sohu.auto.usedauto.model.NumberedGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CarModelResponse implements ResponseParser {

	private String body;
	private int code;
	private InputStream stream;

	public ArrayList groups;

	public CarModelResponse() {
		groups = new ArrayList();
	}

	@Override
	public ErrorResult parse(RequestHandle handle, ApiRequest request,
			InputStream stream, int statusCode,
			DownloadErrorListener errorListener) throws IOException {
		this.stream = stream;
		code = statusCode;

		// readLine strips line breaks, so body is the reply joined into one line.
		InputStreamReader reader = new InputStreamReader(stream, "GBK");

		BufferedReader br = new BufferedReader(reader);
		StringBuilder builder = new StringBuilder();
		String str;
		while ((str = br.readLine()) != null) {
			builder.append(str);
		}

		String json = builder.toString();
		body = json.trim();
		// Parse failures are printed inside parseJson and never reach the caller; parse returns
		// null whatever the content.
		parseJson(body);
		reader.close();

		return null;
	}

	@Override
	public ErrorResult parseString(String string, int statusCode) {
		// Results are appended to the same groups list as parse, so parsing twice on one instance
		// duplicates every group.
		parseJson(string);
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

	private void parseJson(String json) {
		try {
			JSONObject obj = new JSONObject(json);

			// This local array shadows the field, which is why the field is written as this.groups
			// below.
			JSONArray groups = obj.getJSONArray("l");
			int count = groups.length();
			for (int i = 0; i < count; i++) {
				JSONObject group_json = groups.getJSONObject(i);
				NumberedGroup group = new NumberedGroup();
				group.sortKey = group_json.getString("y");

				JSONArray names = group_json.getJSONArray("t");
				int count2 = names.length();
				for (int j = 0; j < count2; j++) {
					JSONObject name_json = names.getJSONObject(j);

					KeyValue name = new KeyValue();
					name.key = name_json.getString("i");
					name.value = name_json.getString("n");

					group.items.add(name);
				}

				this.groups.add(group);
			}

			// Sorting uses NumberedGroup's natural ordering. If a JSONException stops parsing
			// earlier, the groups already added stay in the list unsorted.
			Collections.sort(this.groups);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
