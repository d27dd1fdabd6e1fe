/*
 * Turns a GBK-encoded brand list, sent as a script variable assignment, into a tree kept in
 * brands: one Region per brand, one Category per series, and one Option per model. parse reads
 * every line and closes the object with a brace. It rewrites the variable prefix into
 * "{brandMods:", stores the text and status, then calls parseBrands. parseString hands its text
 * straight to parseBrands, so that text must already be wrapped. Both entry points return null
 * whatever happens.
 */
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

public final class BrandModsParser
  implements ResponseParser
{
  /**
   * Holds Region objects in response order. It is never cleared, so a second parse on the same
   * instance appends to the first result.
   */
  public List brands = new ArrayList();
  private InputStream stream;
  /**
   * The rewritten text that getBody returns. Only parse sets it, so it stays null after
   * parseString.
   */
  private String body;
  private int code;
  /**
   * A JSONException anywhere ends the whole parse. A brand is added only after all of its series
   * are read, so the brand that fails is dropped and earlier brands stay in brands.
   */
  private void parseBrands(String json)
  {
    try
    {
      JSONArray brandArray = new JSONObject(json).getJSONArray("brandMods");
      int i = brandArray.length();
      for (int j = 0; j < i; j++)
      {
        JSONObject brandJson = brandArray.getJSONObject(j);
        Region region = new Region();
        // Every brand must have string keys "i", "n" and "e" and a series array "s". Each series
        // needs "n" and a model array "b", and each model needs "i", "n" and "e".
        region.id = brandJson.getString("i");
        region.name = brandJson.getString("n");
        region.code = brandJson.getString("e");
        JSONArray seriesArray = brandJson.getJSONArray("s");
        int k = seriesArray.length();
        for (int m = 0; m < k; m++)
        {
          JSONObject seriesJson = seriesArray.getJSONObject(m);
          Category series = new Category();
          series.name = seriesJson.getString("n");
          JSONArray modelArray = seriesJson.getJSONArray("b");
          int n = modelArray.length();
          for (int i1 = 0; i1 < n; i1++)
          {
            JSONObject modelJson = modelArray.getJSONObject(i1);
            Option model = new Option();
            model.id = modelJson.getString("i");
            model.name = modelJson.getString("n");
            model.code = modelJson.getString("e");
            series.items.add(model);
          }
          region.items.add(series);
        }
        this.brands.add(region);
      }
    }
    catch (JSONException e)
    {
      // brands keeps whatever was added before the failure.
      e.printStackTrace();
    }
  }
  
  @Override
  public final ErrorResult parse(RequestHandle handle, ApiRequest request, InputStream input, int statusCode, DownloadErrorListener listener)
    throws IOException
  {
    this.stream = input;
    this.code = statusCode;
    // readLine strips line breaks, so the lines are joined with nothing between them.
    InputStreamReader reader = new InputStreamReader(input, "GBK");
    BufferedReader lines = new BufferedReader(reader);
    StringBuilder builder = new StringBuilder();
    for (;;)
    {
      String line = lines.readLine();
      if (line == null) {
        break;
      }
      builder.append(line);
    }
    // This brace closes the object opened by the prefix rewrite, so "var brandMods=[...]" becomes
    // "{brandMods:[...]}". If no prefix matches, only the brace is added. The unquoted key is
    // accepted by org.json's lenient parser.
    builder.append("}");
    String text = builder.toString();
    // The body is a JavaScript assignment; turn it into a JSON object
    if (text.contains("var brandMods ="))
    {
      text = text.replace("var brandMods =", "{brandMods:");
    }
    else if (text.contains("var brandMods="))
    {
      text = text.replace("var brandMods=", "{brandMods:");
    }
    else if (text.contains("var brandMods = "))
    {
      text = text.replace("var brandMods = ", "{brandMods:");
    }
    this.body = text;
    parseBrands(text);
    reader.close();
    return null;
  }
  
  @Override
  public final ErrorResult parseString(String json, int statusCode)
  {
    parseBrands(json);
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
