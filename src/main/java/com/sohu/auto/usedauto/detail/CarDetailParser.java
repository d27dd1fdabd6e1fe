/*
 * Copies the RESULT object of a car-detail reply into the CarCondition kept in detail, mapping
 * each JSON key onto a field. Some keys fall back to defaults when missing, and remark gets extra
 * cleanup.
 */
package com.sohu.auto.usedauto.detail;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.CarCondition;

public final class CarDetailParser extends JsonResponseParser
{
  /**
   * Created once per parser. A later handleData overwrites its fields in place.
   */
  public CarCondition detail = new CarCondition();

  /**
   * Required keys are read with getString. A missing key stops the copy there, and later fields
   * keep CarCondition's defaults. The method then returns false.
   */
  @Override
  protected final boolean handleData(JSONObject data)
  {
    try
    {
      JSONObject object = data.getJSONObject("RESULT");
      this.detail.area = object.getString("area");
      this.detail.displacement = object.getString("pailiang");
      this.detail.gearbox = object.getString("biansuxiang");
      // Optional keys. A missing environmentalStandards or insuranceDate becomes "" instead of
      // ending the copy.
      this.detail.environmentalStandards = object.optString("environmentalStandards", "");
      this.detail.carUseType = object.getString("carUseType");
      this.detail.color = object.getString("color");
      this.detail.carUseNature = object.getString("carUseNature");
      this.detail.insuranceDate = object.optString("insuranceDate", "");
      this.detail.annualInspection = object.getString("annualinspection");

      this.detail.appearanceQuality = object.getString("appearanceQuailty");
      this.detail.interiorQuality = object.getString("interiorQuailty");
      this.detail.maintenanceRecord = object.getString("maintenanceRecord");
      this.detail.compulsoryInsurance = object.getString("compulsoryInsurance");
      this.detail.commercialInsurance = object.getString("commercialInsurance");
      // A missing carConfig or remark becomes "--".
      this.detail.carConfig = object.optString("carConfig", "--");
      this.detail.remark = object.optString("remark", "--");

      // The literal texts "null" and "(null)" also become "--". Any other remark has every "<br/>"
      // removed, so "good<br/>car" becomes "goodcar".
      if ((!this.detail.remark.equals("null")) && (!this.detail.remark.equals("(null)")))
      {
        this.detail.remark = this.detail.remark.replaceAll("<br/>", "");
      }
      else {
        this.detail.remark = "--";
      }
    } catch (JSONException e) {
      e.printStackTrace();
      return false;
    }
    return true;
  }
}
