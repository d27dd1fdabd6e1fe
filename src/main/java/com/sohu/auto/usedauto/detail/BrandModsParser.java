package com.sohu.auto.usedauto.detail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.Category;
import com.sohu.auto.usedauto.model.Option;
import com.sohu.auto.usedauto.model.Region;

/**
 * Reads a brand list nested three levels deep. Each top-level entry becomes a Region, its "s"
 * entries become Categories, and their "b" entries become Options. brands is never cleared, so
 * repeated parses append to it.
 */
public final class BrandModsParser
  implements ResponseParser
{
  public List brands = new ArrayList();
  private InputStream stream;
  private String body;
  private int code;
  /**
   * The first malformed entry stops parsing. Regions added before it stay in brands, and the one
   * being built is dropped.
   */
  private void parseBrands(String paramString)
  {
    try
    {
      JSONArray localJSONArray1 = new JSONObject(paramString).getJSONArray("brandMods");
      int i = localJSONArray1.length();
      for (int j = 0; j < i; j++)
      {
        JSONObject localJSONObject1 = localJSONArray1.getJSONObject(j);
        Region localRegion = new Region();
        localRegion.id = localJSONObject1.getString("i");
        localRegion.name = localJSONObject1.getString("n");
        localRegion.code = localJSONObject1.getString("e");
        JSONArray localJSONArray2 = localJSONObject1.getJSONArray("s");
        int k = localJSONArray2.length();
        for (int m = 0; m < k; m++)
        {
          JSONObject localJSONObject2 = localJSONArray2.getJSONObject(m);
          Category localCategory = new Category();
          localCategory.name = localJSONObject2.getString("n");
          JSONArray localJSONArray3 = localJSONObject2.getJSONArray("b");
          int n = localJSONArray3.length();
          for (int i1 = 0; i1 < n; i1++)
          {
            JSONObject localJSONObject3 = localJSONArray3.getJSONObject(i1);
            Option localOption = new Option();
            localOption.id = localJSONObject3.getString("i");
            localOption.name = localJSONObject3.getString("n");
            localOption.code = localJSONObject3.getString("e");
            localCategory.items.add(localOption);
          }
          localRegion.items.add(localCategory);
        }
        this.brands.add(localRegion);
      }
    }
    catch (JSONException localJSONException)
    {
      localJSONException.printStackTrace();
    }
  }
  
  /**
   * Reads the whole body as GBK and joins the lines with no separator. It then appends a closing
   * brace and rewrites the script assignment before parsing. It always returns null, so parse
   * problems never reach the caller as an ErrorResult.
   */
  @Override
  public final ErrorResult parse(RequestHandle paramRequestHandle, ApiRequest paramApiRequest, InputStream paramInputStream, int paramInt, DownloadErrorListener paramDownloadErrorListener)
    throws IOException
  {
    this.stream = paramInputStream;
    this.code = paramInt;
    InputStreamReader localInputStreamReader = new InputStreamReader(paramInputStream, "GBK");
    BufferedReader localBufferedReader = new BufferedReader(localInputStreamReader);
    StringBuilder localStringBuilder = new StringBuilder();
    for (;;)
    {
      String str1 = localBufferedReader.readLine();
      if (str1 == null) {
        break;
      }
      localStringBuilder.append(str1);
    }
    // This brace closes the "{brandMods:" inserted below. For example, "var brandMods=[...]"
    // becomes "{brandMods:[...]}". The brace must be added before the replacement result is
    // parsed.
    localStringBuilder.append("}");
    String str2 = localStringBuilder.toString();
    // The body is a JavaScript assignment; turn it into a JSON object
    if (str2.contains("var brandMods ="))
    {
      str2 = str2.replace("var brandMods =", "{brandMods:");
    }
    else if (str2.contains("var brandMods="))
    {
      str2 = str2.replace("var brandMods=", "{brandMods:");
    }
    else if (str2.contains("var brandMods = "))
    {
      str2 = str2.replace("var brandMods = ", "{brandMods:");
    }
    this.body = str2;
    parseBrands(str2);
    localInputStreamReader.close();
    return null;
  }
  
  @Override
  public final ErrorResult parseString(String paramString, int paramInt)
  {
    // Unlike parse, this expects text that is already a JSON object, and it leaves body and code
    // unchanged.
    parseBrands(paramString);
    return null;
  }
  
  @Override
  public final String getBody()
  {
    return this.body;
  }
  
  @Override
  public final int getCode()
  {
    return this.code;
  }
}
