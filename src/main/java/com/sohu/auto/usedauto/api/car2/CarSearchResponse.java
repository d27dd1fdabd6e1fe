/*
 * Parses a car search reply. total comes from RESULT.total, and each element of RESULT.list
 * becomes a CarInfo appended to items, in list order. Brand, model and price are read from the
 * except-prefixed keys.
 */
package com.sohu.auto.usedauto.api.car2;

import java.util.ArrayList;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CarSearchResponse extends JsonResponseParser {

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
					CarInfo carInfo = new CarInfo();
					carInfo.id = item.getString("id");
					carInfo.brand = item.getString("exceptBrand");
					carInfo.model = item.getString("exceptModel");
					carInfo.province = item.getString("province");
					carInfo.city = item.getString("city");
					carInfo.price = item.getString("exceptPrice");
					carInfo.usedYear = item.getString("usedYear");
					// carType 0 maps to 个人, and any other integer, such as 1 or 2, maps to 商家.
					if (0 == item.getInt("carType")){
						carInfo.carType = "个人";
					} else {
						carInfo.carType = "商家";
					}
					carInfo.pubTime = item.getString("pubTime");
					items.add(carInfo);
				}
			}
		} catch (JSONException e) {
			// A missing or mistyped key in any entry ends parsing. Entries added earlier stay in
			// items, total keeps its value, and false is returned.
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
