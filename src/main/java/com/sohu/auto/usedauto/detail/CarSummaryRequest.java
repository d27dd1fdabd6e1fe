/*
 * Builds a method-1 request for one car's summary by appending "carId=" and the id to
 * ApiUrls.carSummaryUrl, and reads the reply with CarSummaryParser.
 */
package com.sohu.auto.usedauto.detail;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

public final class CarSummaryRequest extends ApiRequest
{
  public CarSummaryRequest(String carId)
  {
    setMethod(1);
    setUrl(ApiUrls.carSummaryUrl + "carId=" + carId);
  }

  @Override
  public final ResponseParser createParser()
  {
    return new CarSummaryParser();
  }
}
