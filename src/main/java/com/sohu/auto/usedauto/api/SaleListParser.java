/*
 * Fills one PreConditionData from RESULT for SingleKeyRequest and ThreeKeyRequest replies. It
 * first turns each saleList item into a ModelItem in salesmen. It then copies the first-license,
 * insurance and annual-inspection year and month bounds, which are required, the syx bounds, which
 * are optional, the main brand and the integer type. Because the list is read first, a failure on
 * a later field returns false with salesmen already filled.
 */
package com.sohu.auto.usedauto.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.ModelItem;
import com.sohu.auto.usedauto.model.PreConditionData;

public final class SaleListParser extends JsonResponseParser {

	public PreConditionData saleInfo;

	public SaleListParser() {
		saleInfo = new PreConditionData();
	}

	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			JSONObject object = jObject.getJSONObject("RESULT");
			JSONArray list = object.getJSONArray("saleList");
			if (list != null) {
				int size = list.length();
				for (int position = 0; position < size; position++) {
					JSONObject json = list.getJSONObject(position);
					ModelItem carInfo = new ModelItem();
					carInfo.id = json.getString("id");
					// ModelItem fields are reused for salesman data: brand holds the name, series
					// the phone and name the telephone, each empty when absent; only id is
					// required.
					carInfo.brand = json.optString("salesman_name", "");//名字
					carInfo.series = json.optString("salesman_phone", "");//电话
					carInfo.name = json.optString("salesman_telephone", "");
					saleInfo.salesmen.add(carInfo);
				}
			}

			saleInfo.firstLicenseMaxYear = object
					.getString("first_license_date_maxyear");
			saleInfo.firstLicenseMinYear = object
					.getString("first_license_date_minyear");
			saleInfo.firstLicenseCurMonth = object
					.getString("first_license_date_curmonth");
			saleInfo.insuranceMaxYear = object.getString("insurance_date_maxyear");
			saleInfo.insuranceMinYear = object.getString("insurance_date_minyear");
			saleInfo.insuranceCurMonth = object
					.getString("insurance_date_curmonth");
			saleInfo.inspectionMaxYear = object
					.getString("annual_inspection_maxyear");
			saleInfo.inspectionMinYear = object
					.getString("annual_inspection_minyear");
			saleInfo.inspectionCurMonth = object
					.getString("annual_inspection_curmonth");
			saleInfo.syxMaxYear = object.optString("syx_date_maxyear");
			saleInfo.syxMinYear = object.optString("syx_date_minyear");
			saleInfo.syxCurMonth = object.optString("syx_date_curmonth");
			// A comma is always appended, so "A,B" becomes "A,B,".
			saleInfo.mainBrand = object.getString("main_brand") + ",";
			saleInfo.type = object.getInt("type");
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
