/*
 * Parses a car info reply the same way as the detail parser, but also reads usedYear. It copies
 * seven string fields from the RESULT object into carInfo.
 */
package com.sohu.auto.usedauto.api.car2;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class CarInfoResponse extends JsonResponseParser {
	public CarInfo carInfo = new CarInfo();

	@Override
	protected final boolean handleData(JSONObject rootJson) {

		try {
			// Any missing key stops the copy. Fields already set stay on carInfo, and false is
			// returned.
			JSONObject object = rootJson.getJSONObject("RESULT");
			carInfo.type = object.getString("type");
			carInfo.usedYear = object.getString("usedYear");
			carInfo.contactName = object.getString("contactName");
			carInfo.color = object.getString("color");
			carInfo.pubTime = object.getString("pubTime");
			carInfo.remark = object.getString("remark");
			carInfo.telephone = object.getString("telephone");
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
