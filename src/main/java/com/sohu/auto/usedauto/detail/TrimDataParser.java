/*
 * Reads the whole response as bytes and turns its comma-separated "'key':'value'" pairs into a
 * compact "{id:flag,...}" string held in filter. The string covers the same 27 config ids that
 * CarConfigParser uses. Only parse does any work; parseString, getBody and getCode return null or
 * 0.
 */
package com.sohu.auto.usedauto.detail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import com.sohu.auto.http.DownloadErrorListener;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ErrorResult;
import com.sohu.auto.response.ResponseParser;

public final class TrimDataParser
  implements ResponseParser
{
  /**
   * Null until parse runs. It is "" when the body is null, empty or lacks the "SIP_T_MODELNAME"
   * marker.
   */
  public String filter;
  
  // Builds "{id:flag,...}" for the listed config ids; a dot marker means 1, anything else 0
  private static String toFilterJson(String text)
  {
    int j = 0;
    int[] arrayOfInt = { 259, 263, 224, 233, 234, 236, 248, 321, 177, 178, 179, 180, 173, 175, 189, 196, 201, 202, 203, 207, 211, 218, 251, 255, 257, 284, 285 };
    String json = "";
    if ((text != null) && (!"".equals(text)) && (text.indexOf("SIP_T_MODELNAME") != -1))
    {
      String[] entries = text.split(",");
      HashMap values = new HashMap();
      for (int i = 0; i < entries.length; i++)
      {
        // Splitting on ":" keeps only the text between the first and second colon as the value. If
        // a key repeats, the later pair replaces the earlier one.
        String[] pair = entries[i].split(":");
        values.put(pair[0], pair[1]);
      }
      for (; j < arrayOfInt.length; j++)
      {
        int k = arrayOfInt[j];
        String value = (String)values.get("'SIP_C_" + k + "'");
        // An id whose key is absent from the body gets flag 0.
        if (value == null)
        {
          json = json + "," + k + ":0";
        }
        else if (k != 249)
        {
          // The comparison includes the surrounding single quotes, so the value must match
          // exactly.
          if (value.equals("'%u25cf'")) {
            json = json + "," + k + ":1";
          } else {
            json = json + "," + k + ":0";
          }
        }
        else if (!"'%2d'".equals(value))
        {
          json = json + "," + k + ":" + value.replace("'", "");
        }
        else
        {
          json = json + "," + k + ":0";
        }
      }
      // Drops the leading comma. For example, ",259:1,263:0" becomes "{259:1,263:0}". The id list
      // is never empty, so json always has a comma here.
      return "{" + json.substring(1, json.length()) + "}";
    }
    return json;
  }
  
  @Override
  public final ErrorResult parse(RequestHandle handle, ApiRequest request, InputStream input, int statusCode, DownloadErrorListener listener)
    throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    for (;;)
    {
      // Reads in 1024-byte chunks until read returns -1, and writes only the i bytes actually
      // read.
      int i = input.read(buffer);
      if (-1 == i) {
        break;
      }
      bytes.write(buffer, 0, i);
    }
    bytes.flush();
    // bytes.toString decodes with the platform default charset, unlike the explicit GBK in
    // BrandModsParser.
    this.filter = toFilterJson(bytes.toString());
    return null;
  }
  
  @Override
  public final ErrorResult parseString(String text, int statusCode)
  {
    return null;
  }
  
  @Override
  public final String getBody()
  {
    return null;
  }
  
  @Override
  public final int getCode()
  {
    return 0;
  }
}
