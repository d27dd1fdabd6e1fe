package com.sohu.auto.usedauto.detail;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;
import com.sohu.auto.usedauto.model.UsedCar;

public final class CarSummaryParser extends JsonResponseParser
{
  public UsedCar summary = new UsedCar();

  /**
   * Copies RESULT into UsedCar using this fixed pairing of keys to fields, and readers of summary
   * must follow the same pairing. A missing key, or a non-integer picSize, carSource or
   * flagSource, stops the copy at that point. Later fields stay unset, and the method returns
   * false.
   */
  @Override
  protected final boolean handleData(JSONObject data)
  {
    JSONObject result;
    try
    {
      result = data.getJSONObject("RESULT");
      this.summary.tag = result.getString("provinceName");
      this.summary.fuelType = result.getString("provinceEnName");
      this.summary.badge = result.getString("cityName");
      this.summary.status = result.getString("cityEnName");
      this.summary.label = result.getString("brandName");
      this.summary.contactName = result.getString("brandEnName");
      this.summary.remark = result.getString("modelName");
      this.summary.telephone = result.getString("modelEnName");
      this.summary.category = result.getInt("picSize");
      this.summary.color = result.getString("prePrice");
      this.summary.gearbox = result.getString("pubTime");
      this.summary.displacement = result.getString("dealerId");
      this.summary.carSource = result.getInt("carSource");
      this.summary.city = result.getString("dealerName");
      this.summary.province = result.getString("dealerAddress");
      this.summary.description = result.getString("telephone");
      this.summary.ownerType = result.getInt("flagSource");
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      return false;
    }

    return true;
  }
}
