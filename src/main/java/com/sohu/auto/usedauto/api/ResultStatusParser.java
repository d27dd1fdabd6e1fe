package com.sohu.auto.usedauto.api;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;

public final class ResultStatusParser extends JsonResponseParser {

	public int status;

	/**
	 * status stays 0 when RESULT or its "st" is missing, and false is returned.
	 */
	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			JSONObject object = jObject.getJSONObject("RESULT");
			status = object.getInt("st");
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
