/*
 * Turns a user's car-list reply into a total plus one CarInfo for each entry of RESULT.list, kept
 * in cars in list order. Some fields are copied from renamed keys, for example exceptPrice into
 * price and exceptBrand into brand.
 */
package com.sohu.auto.usedauto.net;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarInfo;

/**
 * 用户车源列表 请求 响应
 *
 */
public final class UserCarListResponse extends JsonResponseParser {

	public int total;
	/**
	 * handleData never clears this list. Parsing twice with the same instance therefore appends
	 * the second list after the first.
	 */
	public ArrayList cars = new ArrayList();
	
	@Override
	protected final boolean handleData(JSONObject obj) {
		// The first missing key stops parsing. Cars added before it stay in the list, the rest are
		// dropped, and false is returned.
		try {
            JSONObject resultObj = obj.getJSONObject("RESULT");
            total = resultObj.getInt("total");
            JSONArray list = resultObj.getJSONArray("list");
            if(list != null) {
            	// An empty list leaves cars empty while total keeps whatever the server sent, so
            	// total can exceed cars.size().
            	int len = list.length();
            	JSONObject infoObj = null;
            	for(int i=0; i<len; i++) {
            		infoObj = list.getJSONObject(i);
            		CarInfo car = new CarInfo();
            		car.id = infoObj.getString("id");
            		car.brand = infoObj.getString("exceptBrand");
            		car.model = infoObj.getString("exceptModel");
            		car.province = infoObj.getString("province");
            		car.city = infoObj.getString("city");
            		car.price = infoObj.getString("exceptPrice");
            		car.usedYear = infoObj.getString("usedYear");
            		car.carType = infoObj.getString("carType");
            		car.pubTime = infoObj.getString("pubTime");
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
