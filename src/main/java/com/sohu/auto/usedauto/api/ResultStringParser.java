package com.sohu.auto.usedauto.api;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;

public final class ResultStringParser extends JsonResponseParser {

	public String result;

	/**
	 * Returns false, with result left null, when RESULT is missing.
	 */
	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			result = jObject.getString("RESULT");
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
