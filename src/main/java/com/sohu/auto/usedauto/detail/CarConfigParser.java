/*
 * Collects "key:value" strings from every key of the first three objects in RESULT.list. It then
 * fills configs so that position i holds the entry whose key equals ids[i]. The list must have at
 * least three objects; otherwise getJSONObject throws, handleData returns false and configs stays
 * an all-null array.
 */
package com.sohu.auto.usedauto.detail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;

public final class CarConfigParser extends JsonResponseParser
{
  /**
   * Length 27 after handleData. Each slot is the whole "id:value" string for the matching id, or
   * null when no object had that key.
   */
  public String[] configs;

  @Override
  protected final boolean handleData(JSONObject data)
  {
    // Same 27 ids, in the same order, as TrimDataParser's filter list. Positions in configs line
    // up with that list only while both stay identical.
    int[] ids = new int[27];
    ids[0] = 259;
    ids[1] = 263;
    ids[2] = 224;
    ids[3] = 233;
    ids[4] = 234;
    ids[5] = 236;
    ids[6] = 248;
    ids[7] = 321;
    ids[8] = 177;
    ids[9] = 178;
    ids[10] = 179;
    ids[11] = 180;
    ids[12] = 173;
    ids[13] = 175;
    ids[14] = 189;
    ids[15] = 196;
    ids[16] = 201;
    ids[17] = 202;
    ids[18] = 203;
    ids[19] = 207;
    ids[20] = 211;
    ids[21] = 218;
    ids[22] = 251;
    ids[23] = 255;
    ids[24] = 257;
    ids[25] = 284;
    ids[26] = 285;
    // Recreated on every call, so results never carry over between responses.
    this.configs = new String[ids.length];
    try
    {
      List entries = new ArrayList();
      JSONArray list = data.getJSONObject("RESULT").getJSONArray("list");

      JSONObject first = list.getJSONObject(0);
      Iterator firstKeys = first.keys();

      while (firstKeys.hasNext()) {
        String str = (String)firstKeys.next();
        entries.add(new StringBuilder(String.valueOf(str)).append(":").append(first.getString(str)).toString());
      }

      JSONObject second = list.getJSONObject(1);
      Iterator secondKeys = second.keys();

      while (secondKeys.hasNext()) {
        String str = (String)secondKeys.next();
        entries.add(new StringBuilder(String.valueOf(str)).append(":").append(second.getString(str)).toString());
      }

      JSONObject third = list.getJSONObject(2);
      Iterator thirdKeys = third.keys();

      while (thirdKeys.hasNext()) {
        String str = (String)thirdKeys.next();
        entries.add(new StringBuilder(String.valueOf(str)).append(":").append(third.getString(str)).toString());
      }

      System.out.println("carConfigList : " + entries.toString());
      // Keep, in the order of the ids above, the "id:value" entries whose id is listed
      int k;
      for (int i = 0; i < ids.length; i++) {
        int j = 0;
        while (j < entries.size()) {
          // Only pair[0] is compared, and the whole entry is stored, so a value that contains ':'
          // survives intact. If a key appears in more than one object, the last match wins; for
          // example, "259" in both the first and third objects leaves the third's entry in
          // configs[0].
          String[] pair = ((String)entries.get(j)).split(":");
          k = ids[i];
          if (new StringBuilder(String.valueOf(k)).toString().equals(pair[0])) {
            this.configs[i] = ((String)entries.get(j));
          }
          j++;
        }
      }
      return true;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return false;
  }
}
