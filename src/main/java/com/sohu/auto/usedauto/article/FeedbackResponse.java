/*
 * Reads the "content" string from the data object of a feedback reply.
 */
package com.sohu.auto.usedauto.article;

import com.sohu.auto.response.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackResponse extends JsonResponseParser {

	public String content;
	
	@Override
	protected boolean handleData(JSONObject data) {
		try {
			// A missing "content" key throws JSONException, and handleData then returns false.
			content=data.getString("content");
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
