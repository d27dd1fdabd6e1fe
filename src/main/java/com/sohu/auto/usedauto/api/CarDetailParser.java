/*
 * Fills one CarDetail from the object under RESULT, for CategoryRequest replies. Three keys,
 * annual_inspection, brand_id and car_config, are read with getString and so must be present.
 * Every other field comes from optString and becomes an empty string when absent. The detail
 * object is created once in the constructor and written in place, so a caller should read detail
 * only after handleData returns true.
 */
package com.sohu.auto.usedauto.api;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarDetail;

/**
 * bean 获取有具体车辆信息
 * 
 */
public final class CarDetailParser extends JsonResponseParser {

	/**
	 * No field is reset on failure, so detail keeps whatever was assigned before the exception;
	 * for example, annualInspection stays set when brand_id is missing.
	 */
	public CarDetail detail;

	public CarDetailParser() {
		detail = new CarDetail();
	}

	/**
	 * Returns true only if parsing finished.
	 */
	@Override
	protected boolean handleData(JSONObject jObject) {

		try {
			JSONObject object = jObject.getJSONObject("RESULT");
			detail.annualInspection = object.getString("annual_inspection");
			detail.brandId = object.getString("brand_id");
			// Removes every brace and splits on commas, so "{a,b}" gives ["a","b"] and "{}" gives
			// a one-element array holding an empty string; spaces around commas are kept in the
			// items.
			String config = object.getString("car_config").replace("{", "").replace("}", "");
			detail.config = config.split(",");
			detail.source = object.optString("car_source");
			detail.useNature = object.optString("car_use_nature");
			detail.userType = object.optString("car_user_type");
			detail.color = object.optString("color");
			detail.comId = object.optString("com_id");
			detail.engineSize = object.optString("engine_size", "");
			detail.enterTrimmName = object.optString("enter_trimm_name");
			detail.environmentalStandards = object.optString("environmental_standards");
			detail.firstLicenseDate = object.optString("first_license_date");
			detail.flag1 = object.optString("flag1");
			detail.flag3 = object.optString("flag3");
			detail.id = object.optString("id");
			detail.insuranceDate = object.optString("insurance_date");
			detail.licenseCity = object.optString("license_city");
			detail.licenseProvince = object.optString("license_province");
			detail.licenseCityCode = object.optString("license_city_code");
			detail.licenseProvinceCode = object.optString("license_province_code");
			detail.mileage = object.optString("mileage");
			detail.modelId = object.optString("model_id");
			detail.modelYear = object.optString("model_year");
			detail.relocation = object.optString("relocation");
			detail.remark = object.optString("remark");
			detail.salePrice = object.optString("sale_price");
			detail.salesmanId = object.optString("salesman_id");
			detail.salesmanName = object.optString("salesman_name");
			detail.salesmanPhone = object.optString("salesman_phone");
			detail.salesmanTelephone = object.optString("salesman_telephone");
			detail.ns = object.optString("ns", "");
			detail.wgcs = object.optString("wgcs", "");
			detail.title = object.optString("title", "");
			detail.syx = object.optString("syx", "");
			detail.byjl = object.optString("byjl", "");
			detail.transDrv = object.optString("trans_drv");
			detail.transSpd = object.optString("trans_spd");
			detail.trimmId = object.optString("trimm_id");
			detail.updateDatetime = object.optString("update_datetime");
			detail.vin = object.optString("vin");
		} catch (JSONException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
