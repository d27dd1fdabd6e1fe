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
    JSONObject localJSONObject;
    try
    {
      localJSONObject = data.getJSONObject("RESULT");
      this.summary.tag = localJSONObject.getString("provinceName");
      this.summary.fuelType = localJSONObject.getString("provinceEnName");
      this.summary.badge = localJSONObject.getString("cityName");
      this.summary.status = localJSONObject.getString("cityEnName");
      this.summary.label = localJSONObject.getString("brandName");
      this.summary.contactName = localJSONObject.getString("brandEnName");
      this.summary.remark = localJSONObject.getString("modelName");
      this.summary.telephone = localJSONObject.getString("modelEnName");
      this.summary.category = localJSONObject.getInt("picSize");
      this.summary.color = localJSONObject.getString("prePrice");
      this.summary.gearbox = localJSONObject.getString("pubTime");
      this.summary.displacement = localJSONObject.getString("dealerId");
      this.summary.carSource = localJSONObject.getInt("carSource");
      this.summary.city = localJSONObject.getString("dealerName");
      this.summary.province = localJSONObject.getString("dealerAddress");
      this.summary.description = localJSONObject.getString("telephone");
      this.summary.ownerType = localJSONObject.getInt("flagSource");
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
      return false;
    }

    return true;
  }
}
