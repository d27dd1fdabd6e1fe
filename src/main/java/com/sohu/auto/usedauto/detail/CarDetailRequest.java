/*
 * Builds a method-1 request for one car's detail by appending "carId=" and the id to
 * ApiUrls.carDetailUrl, and reads the reply with CarDetailParser.
 */
package com.sohu.auto.usedauto.detail;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

public final class CarDetailRequest extends ApiRequest
{
  public CarDetailRequest(String carId)
  {
    setMethod(1);
    setUrl(ApiUrls.carDetailUrl + "carId=" + carId);
  }

  @Override
  public final ResponseParser createParser()
  {
    return new CarDetailParser();
  }
}
