/*
 * Turns the RESULT array into CarDetail objects in colors, filling only a listing subset of
 * fields, for CarSearchRequest replies. In each item color, flag1, id and update_datetime are
 * required, and the other fields fall back to empty strings.
 */
package com.sohu.auto.usedauto.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarDetail;

/**
 * bean 获取车辆信息
 * 
 */
public final class ColorListParser extends JsonResponseParser {

	/**
	 * Holds one CarDetail per RESULT item, in order; after a failure it keeps the items parsed
	 * before it.
	 */
	public ArrayList<CarDetail> colors;

	public ColorListParser() {
		colors = new ArrayList<CarDetail>();
	}

	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			JSONArray array = jObject.getJSONArray("RESULT");
			if (array != null) {
				int size = array.length();
				for (int position = 0; position < size; position++) {
					JSONObject object = array.getJSONObject(position);
					CarDetail carInfo = new CarDetail();
					carInfo.color = object.getString("color");
					carInfo.engineSize = object.optString("engine_size");
					carInfo.enterTrimmName = object.optString("enter_trimm_name");
					carInfo.flag1 = object.getString("flag1");
					carInfo.id = object.getString("id");
					carInfo.mileage = object.optString("mileage");
					carInfo.picInfo = object.optString("pic_info");
					// Replaces the raw pic_info value with an image address built from a fixed
					// host prefix and a _z150x100 suffix; an absent pic_info still yields that
					// address around an empty path.
					carInfo.picInfo = "http://img.example/" + carInfo.picInfo + "_z150x100";
					carInfo.salePrice = object.optString("sale_price");
					carInfo.transDrv = object.optString("trans_drv");
					carInfo.transSpd = object.optString("trans_spd");
					carInfo.updateDatetime = object.getString("update_datetime");
					colors.add(carInfo);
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
