/*
 * Builds a method-1 request for one car's images by appending "carId=" and the id to
 * ApiUrls.carImagesUrl, and reads the reply with CarImageParser.
 */
package com.sohu.auto.usedauto.detail;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

public final class CarImageRequest extends ApiRequest
{
  public CarImageRequest(String carId)
  {
    setMethod(1);
    setUrl(ApiUrls.carImagesUrl + "carId=" + carId);
  }

  @Override
  public final ResponseParser createParser()
  {
    return new CarImageParser();
  }
}
