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

/**
 * Turns the trim-data body into the filter string. The other ResponseParser methods here return
 * null or 0.
 */
public final class TrimDataParser
  implements ResponseParser
{
  public String filter;
  
  // Builds "{id:flag,...}" for the listed config ids; a dot marker means 1, anything else 0
  private static String toFilterJson(String paramString)
  {
    int j = 0;
    int[] arrayOfInt = { 259, 263, 224, 233, 234, 236, 248, 321, 177, 178, 179, 180, 173, 175, 189, 196, 201, 202, 203, 207, 211, 218, 251, 255, 257, 284, 285 };
    String str1 = "";
    // A null or empty body, or one without "SIP_T_MODELNAME", gives "" rather than "{}".
    if ((paramString != null) && (!"".equals(paramString)) && (paramString.indexOf("SIP_T_MODELNAME") != -1))
    {
      // Pairs are split on commas, and keys and values keep their quotes, which is why the lookup
      // below adds quotes. A pair with no colon throws. A repeated key keeps its last value.
      String[] arrayOfString1 = paramString.split(",");
      HashMap localHashMap = new HashMap();
      for (int i = 0; i < arrayOfString1.length; i++)
      {
        String[] arrayOfString2 = arrayOfString1[i].split(":");
        localHashMap.put(arrayOfString2[0], arrayOfString2[1]);
      }
      for (; j < arrayOfInt.length; j++)
      {
        int k = arrayOfInt[j];
        // For example, id 259 looks up "'SIP_C_259'". A missing id is written as 0, so every
        // listed id appears exactly once.
        String str2 = (String)localHashMap.get("'SIP_C_" + k + "'");
        if (str2 == null)
        {
          str1 = str1 + "," + k + ":0";
        }
        else if (k != 249)
        {
          if (str2.equals("'%u25cf'")) {
            str1 = str1 + "," + k + ":1";
          } else {
            str1 = str1 + "," + k + ":0";
          }
        }
        else if (!"'%2d'".equals(str2))
        {
          str1 = str1 + "," + k + ":" + str2.replace("'", "");
        }
        else
        {
          str1 = str1 + "," + k + ":0";
        }
      }
      // Drops the leading comma. For example, ",259:1,263:0" becomes "{259:1,263:0}". The id list
      // is never empty, so str1 always has a comma here.
      return "{" + str1.substring(1, str1.length()) + "}";
    }
    return str1;
  }
  
  @Override
  public final ErrorResult parse(RequestHandle paramRequestHandle, ApiRequest paramApiRequest, InputStream paramInputStream, int paramInt, DownloadErrorListener paramDownloadErrorListener)
    throws IOException
  {
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    byte[] arrayOfByte = new byte[1024];
    for (;;)
    {
      int i = paramInputStream.read(arrayOfByte);
      if (-1 == i) {
        break;
      }
      localByteArrayOutputStream.write(arrayOfByte, 0, i);
    }
    localByteArrayOutputStream.flush();
    // toString() decodes the bytes with the platform default charset.
    this.filter = toFilterJson(localByteArrayOutputStream.toString());
    return null;
  }
  
  @Override
  public final ErrorResult parseString(String paramString, int paramInt)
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
