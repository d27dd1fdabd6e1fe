/*
 * Fetches the brand list from ApiUrls.brandModsUrl with retries enabled and parses it with
 * BrandModsParser. It also sets an ApnInfo proxy whose url and alternateUrl are both that same
 * address. useProxy decides from the given ApnInfo's update time whether the proxy is used.
 */
package com.sohu.auto.usedauto.detail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.sohu.auto.core.network.ApnInfo;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.common.util.DateUtils;
import com.sohu.auto.usedauto.api.ApiUrls;

public final class DateValidRequest
  extends ApiRequest
{
  public DateValidRequest()
  {
    setMethod(1);
    setUrl(ApiUrls.brandModsUrl);
    enableRetry();
    this.proxy = new ApnInfo();
    this.proxy.url = ApiUrls.brandModsUrl;
    this.proxy.alternateUrl = ApiUrls.brandModsUrl;
  }
  
  @Override
  public final boolean useProxy(ApnInfo apnInfo)
  {
    boolean recent = false;
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
    Date now = new Date(System.currentTimeMillis());
    try
    {
      // updateTime must match "yyyyMMdd HH:mm:ss". A DateUtils.dateDiff result of 2 or less gives
      // true. An unparseable time is printed and gives false.
      if (DateUtils.dateDiff(format.parse(apnInfo.updateTime), now) <= 2L) {
        recent = true;
      }
    }
    catch (ParseException e)
    {
      e.printStackTrace();
    }
    return recent;
  }
  
  @Override
  public final ResponseParser createParser()
  {
    return new BrandModsParser();
  }
  
  @Override
  public final int getBodyType()
  {
    return 1;
  }
}
