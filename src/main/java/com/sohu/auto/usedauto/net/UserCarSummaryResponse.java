/*
 * Parses a seller summary reply into total, the user's own car count, and a short UsedCar (id,
 * picture, name, flag2, price) for each element of RESULT.list. A missing required key stops the
 * parse and returns false, keeping any cars already added.
 */
package com.sohu.auto.usedauto.net;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.UsedCar;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家车源列表
 *
 */
public final class UserCarSummaryResponse extends JsonResponseParser {

	public int total;
	public int userCarCount;
	public ArrayList cars = new ArrayList();

	@Override
	protected final boolean handleData(JSONObject obj) {
		try {
            JSONObject resultObj = obj.getJSONObject("RESULT");
            total = resultObj.getInt("total");
            // This is the only optional key. optInt yields 0 when userCarCount is absent or not a
            // number.
            userCarCount = resultObj.optInt("userCarCount");
            JSONArray list = resultObj.getJSONArray("list");
            if(list != null) {
            	int len = list.length();
            	JSONObject carObj = null;
            	for(int i=0; i<len; i++) {
            		carObj = list.getJSONObject(i);
            		UsedCar car = new UsedCar();
            		car.id = carObj.getString("id");
            		car.picUrl = carObj.getString("picUrl");
            		car.carName = carObj.getString("carName");
            		car.flag2 = carObj.getInt("flag2");
            		car.price = carObj.getString("price");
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
