/*
 * Reads a search reply's RESULT object. It takes the total from "total" and builds one UsedCar per
 * entry of "list", appending it to cars.
 */
package com.sohu.auto.usedauto.search;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.UsedCar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CarSearchResponse extends JsonResponseParser {

	public int total;
	public ArrayList cars;

	public CarSearchResponse() {
		cars = new ArrayList();
		total = 0;
	}

	@Override
	protected boolean handleData(JSONObject data) {
		try {
			JSONObject result = data.getJSONObject("RESULT");
			// total comes from the server and can differ from the number of entries in this
			// reply's list.
			total = result.getInt("total");

			JSONArray list = result.getJSONArray("list");
			if (list != null) {
				int len = list.length();

				for (int i = 0; i < len; i++) {
					JSONObject obj = list.getJSONObject(i);

					UsedCar car = new UsedCar();

					car.id = obj.getString("id");
					car.picUrl = obj.getString("picUrl");
					car.carName = obj.getString("carName");
					car.licDate = obj.getString("licDate");
					car.mileAge = obj.getString("mileAge");
					// The flag2, flag3, carSource and relocation fields are read with getInt. A
					// missing or non-numeric value throws, which ends the loop with the earlier
					// cars kept, and handleData returns false.
					car.flag2 = obj.getInt("flag2");
					car.flag3 = obj.getInt("flag3");
					car.carSource = obj.getInt("carSource");
					car.relocation = obj.getInt("relocation");
					car.price = obj.getString("price");

					cars.add(car);
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}
}
