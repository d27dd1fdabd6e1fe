/*
 * Copies the top-level RESULT value into result as a string; PairQueryRequest uses it to read its
 * reply.
 */
package com.sohu.auto.usedauto.api;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;

public final class ResultTextParser extends JsonResponseParser {

	/**
	 * Stays null until handleData succeeds.
	 */
	public String result;

	/**
	 * Returns false after a JSONException, leaving result null.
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
