/*
 * Reads RESULT.list into CarInfo entries in cars, one per list item and in the same order, for
 * CarFilterRequest replies. Every key of every item is required, so one missing key ends parsing
 * with false, while cars keeps the entries added before it.
 */
package com.sohu.auto.usedauto.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;

public final class CarListParser extends JsonResponseParser {

	public ArrayList<CarInfo> cars;

	public CarListParser() {
		cars = new ArrayList<CarInfo>();
	}

	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			JSONObject object = jObject.getJSONObject("RESULT");
			JSONArray list = object.getJSONArray("list");
			if (list != null) {
				int size = list.length();
				for (int position = 0; position < size; position++) {
					JSONObject json = list.getJSONObject(position);
					CarInfo carInfo = new CarInfo();
					carInfo.id = json.getString("id");
					carInfo.type = json.getString("type");
					carInfo.price = json.getString("price");
					// Server keys differ from field names: cage fills usedYear, pubdate fills
					// pubTime and address fills city.
					carInfo.usedYear = json.getString("cage");
					carInfo.pubTime = json.getString("pubdate");
					carInfo.city = json.getString("address");
					// Strips every "-zh_name" occurrence, so "Foo-zh_name" becomes "Foo".
					carInfo.model = json.getString("cname").replace("-zh_name", "");
					
					cars.add(carInfo);
				}
				return true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
