/*
 * Parses a user's listing summary into total, userCarCount and items. Each RESULT.list entry
 * becomes a CarInfo with id, province, city, the except-prefixed brand, model and price, and the
 * integer flag2.
 */
package com.sohu.auto.usedauto.api.car2;

import java.util.ArrayList;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserCarCountResponse extends JsonResponseParser {

	public int total;
	public int userCarCount;
	public ArrayList items = new ArrayList();
	@Override
	protected final boolean handleData(JSONObject rootJson) {
		try {
			JSONObject object = rootJson.getJSONObject("RESULT");
			total = object.getInt("total"); 
			// Both counts are required. If userCarCount is missing, total is already set but the
			// list is never read.
			userCarCount = object.getInt("userCarCount");
			JSONArray array = object.getJSONArray("list");
			if (array != null) {
				int size = array.length();
				for (int i = 0; i < size; i++) {
					JSONObject item = array.getJSONObject(i);
					CarInfo userCar = new CarInfo();
					userCar.id = item.getString("id");
					userCar.brand = item.getString("exceptBrand");
					userCar.model = item.getString("exceptModel");
					userCar.province = item.getString("province");
					userCar.city = item.getString("city");
					userCar.price = item.getString("exceptPrice");
					userCar.flag2 = item.getInt("flag2");
					items.add(userCar);
				}
			}
		} catch (JSONException e) {
			// On failure, items keeps the entries parsed before the bad one.
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
