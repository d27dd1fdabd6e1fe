/*
 * Reads the RESULT value of a reply as a string into result. It returns false if RESULT is missing
 * or cannot be read as a string.
 */
package com.sohu.auto.usedauto.api.car2;

import com.sohu.auto.response.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交参数对应响应
 *
 */
public final class StringResponse extends JsonResponseParser {

	public String result;
	@Override
	protected final boolean handleData(JSONObject rootJson) {

		try {
			result = rootJson.getString("RESULT");
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
