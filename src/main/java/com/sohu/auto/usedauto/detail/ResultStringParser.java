package com.sohu.auto.usedauto.detail;

import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;

public final class ResultStringParser
  extends JsonResponseParser
{
  public String result;
  
  /**
   * Reports failure if "RESULT" is missing; result then keeps its earlier value, which is null
   * on first use.
   */
  @Override
  protected final boolean handleData(JSONObject json)
  {
    try
    {
      this.result = json.getString("RESULT");
      return true;
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    return false;
  }
}
