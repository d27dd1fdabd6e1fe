/*
 * Builds a method-1 request by putting the trim id in place of the "trimId" placeholder in a fixed
 * URL template, and reads the reply with TrimDataParser.
 */
package com.sohu.auto.usedauto.detail;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;

public final class TrimDataRequest extends ApiRequest
{
  public TrimDataRequest(String trimId)
  {
    setMethod(1);
    setUrl("http://db.cars.example/PARA/TRIMDATA/trim_data_trimId.json".replace("trimId", trimId));
  }
  
  @Override
  public final ResponseParser createParser()
  {
    return new TrimDataParser();
  }
}
