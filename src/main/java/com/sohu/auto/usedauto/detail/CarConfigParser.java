package com.sohu.auto.usedauto.detail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.response.JsonResponseParser;

/**
 * configs gets one "id:value" string per listed id, in list order. Ids that are not found stay
 * null.
 */
public final class CarConfigParser extends JsonResponseParser
{
  public String[] configs;

  @Override
  protected final boolean handleData(JSONObject data)
  {
    // These are the same 27 ids, in the same order, as TrimDataParser's list, so positions in
    // configs match positions in that filter.
    int[] arrayOfInt = new int[27];
    arrayOfInt[0] = 259;
    arrayOfInt[1] = 263;
    arrayOfInt[2] = 224;
    arrayOfInt[3] = 233;
    arrayOfInt[4] = 234;
    arrayOfInt[5] = 236;
    arrayOfInt[6] = 248;
    arrayOfInt[7] = 321;
    arrayOfInt[8] = 177;
    arrayOfInt[9] = 178;
    arrayOfInt[10] = 179;
    arrayOfInt[11] = 180;
    arrayOfInt[12] = 173;
    arrayOfInt[13] = 175;
    arrayOfInt[14] = 189;
    arrayOfInt[15] = 196;
    arrayOfInt[16] = 201;
    arrayOfInt[17] = 202;
    arrayOfInt[18] = 203;
    arrayOfInt[19] = 207;
    arrayOfInt[20] = 211;
    arrayOfInt[21] = 218;
    arrayOfInt[22] = 251;
    arrayOfInt[23] = 255;
    arrayOfInt[24] = 257;
    arrayOfInt[25] = 284;
    arrayOfInt[26] = 285;
    this.configs = new String[arrayOfInt.length];
    try
    {
      List localArrayList = new ArrayList();
      // Only the first three list entries are read. Fewer than three throws before matching, which
      // leaves every configs slot null. Extra entries are ignored.
      JSONArray localJSONArray = data.getJSONObject("RESULT").getJSONArray("list");

      JSONObject localJSONObject1 = localJSONArray.getJSONObject(0);
      Iterator localIterator1 = localJSONObject1.keys();

      while (localIterator1.hasNext()) {
        String str = (String)localIterator1.next();
        // For example, key "259" with value "x" gives "259:x".
        localArrayList.add(new StringBuilder(String.valueOf(str)).append(":").append(localJSONObject1.getString(str)).toString());
      }

      JSONObject localJSONObject2 = localJSONArray.getJSONObject(1);
      Iterator localIterator2 = localJSONObject2.keys();

      while (localIterator2.hasNext()) {
        String str = (String)localIterator2.next();
        localArrayList.add(new StringBuilder(String.valueOf(str)).append(":").append(localJSONObject2.getString(str)).toString());
      }

      JSONObject localJSONObject3 = localJSONArray.getJSONObject(2);
      Iterator localIterator3 = localJSONObject3.keys();

      while (localIterator3.hasNext()) {
        String str = (String)localIterator3.next();
        localArrayList.add(new StringBuilder(String.valueOf(str)).append(":").append(localJSONObject3.getString(str)).toString());
      }

      System.out.println("carConfigList : " + localArrayList.toString());
      // Keep, in the order of the ids above, the "id:value" entries whose id is listed
      int k;
      for (int i = 0; i < arrayOfInt.length; i++) {
        int j = 0;
        while (j < localArrayList.size()) {
          // Only the text before the first colon is compared as the id, so values that contain
          // colons still match. If an id appears more than once, the later entry wins.
          String[] arrayOfString = ((String)localArrayList.get(j)).split(":");
          k = arrayOfInt[i];
          if (new StringBuilder(String.valueOf(k)).toString().equals(arrayOfString[0])) {
            this.configs[i] = ((String)localArrayList.get(j));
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
