/*
 * Parses the integer reply of the requests that check or change a collect state.
 */
package com.sohu.auto.usedauto.api.car;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;

/**
 * Reads RESULT as a number.
 */
public final class IntResultParser extends JsonResponseParser {
	public int result;

	@Override
	protected boolean handleData(JSONObject jObject) {
		try {
			result = jObject.getInt("RESULT");
		} catch (JSONException e) {
			e.printStackTrace();
			// A missing or non-numeric RESULT fails the parse and leaves result at 0.
			return false;
		}
		return true;
	}
}
