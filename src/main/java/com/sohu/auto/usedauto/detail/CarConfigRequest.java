/*
 * Builds a method-1 request for one car's configuration by appending "carId=" and the id to
 * ApiUrls.carConfigUrl, and reads the reply with CarConfigParser.
 */
package com.sohu.auto.usedauto.detail;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

public final class CarConfigRequest extends ApiRequest
{
  public CarConfigRequest(String carId)
  {
    setMethod(1);
    setUrl(ApiUrls.carConfigUrl + "carId=" + carId);
  }

  @Override
  public final ResponseParser createParser()
  {
    return new CarConfigParser();
  }
}
