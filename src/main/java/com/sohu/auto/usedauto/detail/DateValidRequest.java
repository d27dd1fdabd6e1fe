package com.sohu.auto.usedauto.detail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.sohu.auto.core.network.ApnInfo;
import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.common.util.DateUtils;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * Fetches the brand list from brandModsUrl with retry enabled. Its proxy uses that same URL as
 * both the main and the alternate address.
 */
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
  
  /**
   * Uses the proxy only when updateTime parses with this pattern and DateUtils.dateDiff against
   * now is 2 or less. A time that cannot be parsed means no proxy.
   */
  @Override
  public final boolean useProxy(ApnInfo paramProxyInfo)
  {
    boolean bool = false;
    SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
    Date localDate = new Date(System.currentTimeMillis());
    try
    {
      if (DateUtils.dateDiff(localSimpleDateFormat.parse(paramProxyInfo.updateTime), localDate) <= 2L) {
        bool = true;
      }
    }
    catch (ParseException localParseException)
    {
      localParseException.printStackTrace();
    }
    return bool;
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
