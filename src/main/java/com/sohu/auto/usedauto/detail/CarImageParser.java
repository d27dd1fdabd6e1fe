/*
 * Appends each object's "url" string from RESULT.list to imageUrls, keeping list order. It returns
 * false on any JSONException.
 */
package com.sohu.auto.usedauto.detail;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;

public final class CarImageParser extends JsonResponseParser
{
  /**
   * Never cleared. URLs added before a failure stay in the list.
   */
  public ArrayList imageUrls = new ArrayList();

  @Override
  protected final boolean handleData(JSONObject data)
  {
    try
    {
      JSONObject result = data.getJSONObject("RESULT");
      JSONArray array = result.getJSONArray("list");
      if (array != null)
      {
        int size = array.length();
        for (int i = 0; i < size; i++)
        {
          JSONObject object = array.getJSONObject(i);
          String url = object.getString("url");
          this.imageUrls.add(url);
        }
      }
    }
    catch (JSONException e) 
    {
      e.printStackTrace();
      return false;
    }
    return true;
  }
}
