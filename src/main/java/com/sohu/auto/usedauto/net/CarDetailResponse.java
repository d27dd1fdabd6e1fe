/*
 * Parses a car-detail JSON reply into two model objects: descriptive text goes to detail, and
 * listing and dealer values go to car. Both objects are created in the constructor, so callers can
 * read them even when parsing stops partway.
 */
package com.sohu.auto.usedauto.net;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarCondition;
import com.sohu.auto.usedauto.model.UsedCar;

import org.json.JSONException;
import org.json.JSONObject;

public final class CarDetailResponse extends JsonResponseParser {

	public UsedCar car;
	public CarCondition detail;
	
	public CarDetailResponse() {
		car = new UsedCar();
		detail = new CarCondition();
	}
	
	@Override
	protected final boolean handleData(JSONObject obj) {
		// Fields are read in order. The first missing required key stops parsing and leaves later
		// fields at their defaults, and false is returned.
		try {
            // Every value sits under the RESULT object, so if RESULT is absent, getJSONObject
            // throws and both models stay as constructed.
            JSONObject resultObj = obj.getJSONObject("RESULT");
            
            detail.area = resultObj.getString("area");
            detail.displacement = resultObj.getString("pailiang");
            detail.gearbox = resultObj.getString("biansuxiang");
            detail.environmentalStandards = resultObj.getString("environmentalStandards");
            detail.carUseType = resultObj.getString("carUseType");
            detail.color = resultObj.getString("color");
            detail.carUseNature = resultObj.getString("carUseNature");
            detail.insuranceDate = resultObj.getString("insuranceDate");
            detail.annualInspection = resultObj.getString("annualinspection");
            detail.remark = resultObj.getString("remark");
            // From here the detail keys are optional: a missing key yields the given default, such
            // as "--" for carConfig or "0" for ns, instead of ending the parse.
            detail.carConfig = resultObj.optString("carConfig", "--");
            detail.ns = resultObj.optString("ns", "0");
            detail.wgcs = resultObj.optString("wgcs", "0");
            detail.syx = resultObj.optString("syx", "");
            detail.title = resultObj.optString("title", "");
            detail.dqby = resultObj.optString("dqby", "0");
            
            // getInt also accepts a numeric string such as "3", but a non-numeric value throws and
            // ends the parse just like a missing key.
            car.category = resultObj.getInt("picSize");
            car.mileAge = resultObj.getString("mileAge");
            // flag1 is the only optional car field and becomes -1 when absent. Every other key
            // read into car is required.
            car.flag1 = resultObj.optInt("flag1", -1);
            car.flag2 = resultObj.getInt("flag2");
            car.flag3 = resultObj.getInt("flag3");
            car.carSource = resultObj.getInt("carSource");
            car.licDate = resultObj.getString("licDate");
            car.relocation = resultObj.getInt("relocation");
            car.gearbox = resultObj.getString("pubTime");
            car.displacement = resultObj.getString("dealerId");
            car.city = resultObj.getString("dealerName");
            car.province = resultObj.getString("dealerAddress");
            car.description = resultObj.getString("telephone");
            car.ownerType = resultObj.getInt("flagSource");
		} catch (JSONException e) {
	        e.printStackTrace();
	        return false;
		}
		
		return true;
	}

}
