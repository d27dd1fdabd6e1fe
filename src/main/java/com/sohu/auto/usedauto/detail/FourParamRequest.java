/*
 * Posts four strings as form fields key1 to key4 in a method-2 request to ApiUrls.formUrl, and
 * reads the reply's RESULT string with ResultStringParser. The values are fixed at construction.
 * getFormParams builds a new list on each call, always in the same key order.
 */
package com.sohu.auto.usedauto.detail;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

public final class FourParamRequest
  extends ApiRequest
{
  private String key1;
  private String key2;
  private String key3;
  private String key4;
  
  public FourParamRequest(String key1, String key2, String key3, String key4)
  {
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    setMethod(2);
    setUrl(ApiUrls.formUrl);
  }
  
  @Override
  public final ResponseParser createParser()
  {
    return new ResultStringParser();
  }
  
  @Override
  public final List getFormParams()
  {
    ArrayList params = new ArrayList();
    params.add(new BasicNameValuePair("key1", this.key1));
    params.add(new BasicNameValuePair("key2", this.key2));
    params.add(new BasicNameValuePair("key3", this.key3));
    params.add(new BasicNameValuePair("key4", this.key4));
    return params;
  }
}
