/*
 * Reads a required integer ts and an optional dealerid string from RESULT, for TimestampRequest
 * replies.
 */
package com.sohu.auto.usedauto.api;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;

public final class DealerStampParser extends JsonResponseParser {

	/**
	 * Both fields start at the Java defaults 0 and null; a missing ts returns false before
	 * dealerId is read.
	 */
	public int timestamp;
	public String dealerId;

	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			JSONObject object = jObject.getJSONObject("RESULT");
			timestamp = object.getInt("ts");;
			dealerId = object.optString("dealerid");
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
