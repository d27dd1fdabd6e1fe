/*
 * Parses a page of a user's cars. total comes from RESULT.total, and each RESULT.list entry
 * becomes a UsedCar appended to items. Each UsedCar gets picture, name, licence date, mileage,
 * price and four integer fields.
 */
package com.sohu.auto.usedauto.api.car2;

import java.util.ArrayList;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.UsedCar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserCarsResponse extends JsonResponseParser {

	public int total;
	public ArrayList items = new ArrayList();
	@Override
	protected final boolean handleData(JSONObject rootJson) {
		try {
			JSONObject object = rootJson.getJSONObject("RESULT");
			total = object.getInt("total"); 
			JSONArray array = object.getJSONArray("list");
			if (array != null) {
				int size = array.length();
				for (int i = 0; i < size; i++) {
					JSONObject item = array.getJSONObject(i);
					UsedCar userCar = new UsedCar();
					userCar.id = item.getString("id");
					userCar.picUrl = item.getString("picUrl");
					userCar.carName = item.getString("carName");
					userCar.licDate = item.getString("licDate");
					userCar.mileAge = item.getString("mileAge");
					// flag2, flag3, carSource and relocation are read with getInt, so a
					// non-numeric value fails the whole parse.
					userCar.flag2 = item.getInt("flag2");
					userCar.flag3 = item.getInt("flag3");
					userCar.carSource = item.getInt("carSource");
					userCar.relocation = item.getInt("relocation");
					userCar.price = item.getString("price");
					items.add(userCar);
				}
			}
		} catch (JSONException e) {
			// Cars parsed before the failing entry remain in items while false is returned.
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
