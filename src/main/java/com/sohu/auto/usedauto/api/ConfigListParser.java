/*
 * Reads the RESULT array into Contact objects in configs, for ConfigRequest replies, and requires
 * all five keys in each item.
 */
package com.sohu.auto.usedauto.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.Contact;

public final class ConfigListParser extends JsonResponseParser {

	public ArrayList<Contact> configs;

	public ConfigListParser() {
		configs = new ArrayList<Contact>();
	}

	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			JSONArray array = jObject.getJSONArray("RESULT");
			if (array != null) {
				int size = array.length();
				for (int position = 0; position < size; position++) {
					JSONObject json = array.getJSONObject(position);
					Contact carInfo = new Contact();
					// Keys map onto differently named fields: car_id to id, id to title, power to
					// phone, remark to address and url to remark.
					carInfo.id = json.getString("car_id");;
					carInfo.title = json.getString("id");;
					carInfo.phone = json.getString("power");;
					carInfo.address = json.getString("remark");
					carInfo.remark = json.getString("url");;
					configs.add(carInfo);
				}
				return true;
			}
		} catch (JSONException e) {
			// A missing key returns false, and configs keeps the items already added.
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
