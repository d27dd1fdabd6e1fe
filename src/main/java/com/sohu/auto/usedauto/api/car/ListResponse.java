/*
 * Turns each entry of RESULT.list into a dealer, a buy request or a used car object, using the
 * kind set once by the type given at construction, and appends it to the matching list.
 */
package com.sohu.auto.usedauto.api.car;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.model.DealerInfo;
import com.sohu.auto.usedauto.model.UsedCar;

/**
 * A collected list from RESULT.list: used cars go to dealerList, dealers to carList and buy
 * requests to buyList, by the type asked for.
 */
public final class ListResponse extends JsonResponseParser {
	/**
	 * These are raw lists, so readers cast each element to the type that its list holds.
	 */
	public ArrayList dealerList = new ArrayList();
	public ArrayList carList = new ArrayList();
	public ArrayList buyList = new ArrayList();
	private final int type;

	/**
	 * Package-private, so SearchRequest creates it with the type it sent.
	 */
	ListResponse(int type) {
		this.type = type;
	}

	@Override
	protected boolean handleData(JSONObject jObject) {
		try {
			JSONArray list = jObject.getJSONObject("RESULT").getJSONArray("list");
			for (int i = 0; i < list.length(); i++) {
				JSONObject item = list.getJSONObject(i);
				// Type 2 builds dealers and type 3 builds buy requests; type 1 and any other value
				// build used cars.
				if (type == SearchRequest.TYPE_DEALER_LIST) {
					DealerInfo dealer = new DealerInfo();
					// getString and getInt throw when a key is missing, so one incomplete entry
					// ends the whole parse.
					dealer.id = item.getString("id");
					dealer.name = item.getString("name");
					dealer.type = item.getString("type");
					dealer.phone = item.getString("phone");
					dealer.address = item.getString("address");
					dealer.carSize = item.getInt("carSize");
					carList.add(dealer);
				} else if (type == SearchRequest.TYPE_BUY_LIST) {
					CarInfo info = new CarInfo();
					info.id = item.getString("id");
					// A buy request's brand, model and price come from its except-prefixed keys.
					info.brand = item.getString("exceptBrand");
					info.model = item.getString("exceptModel");
					info.province = item.getString("province");
					info.city = item.getString("city");
					info.price = item.getString("exceptPrice");
					info.usedYear = item.getString("usedYear");
					info.carType = item.getString("carType");
					info.pubTime = item.getString("pubTime");
					buyList.add(info);
				} else {
					UsedCar car = new UsedCar();
					car.id = item.getString("id");
					car.picUrl = item.getString("picUrl");
					car.carName = item.getString("carName");
					car.licDate = item.getString("licDate");
					car.mileAge = item.getString("mileAge");
					car.flag2 = item.getInt("flag2");
					car.flag3 = item.getInt("flag3");
					car.carSource = item.getInt("carSource");
					car.relocation = item.getInt("relocation");
					car.price = item.getString("price");
					dealerList.add(car);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Entries read before the failure stay in the lists, but the parse reports false.
			return false;
		}
		return true;
	}
}
