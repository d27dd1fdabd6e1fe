/*
 * Second step of the series-to-model-year flow: when the CarModelRequest sent by
 * SeriesMessageHandler's code 1 answers, its year groups are packed into a Bundle and posted as
 * code 2, where the year list is opened.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.NumberedGroup;
import com.sohu.auto.usedauto.search.CarModelResponse;

import java.util.ArrayList;

final class CarModelsResponseCallback implements ResponseCallback {

  final SeriesMessageHandler handler;
  private final Intent intent;

  CarModelsResponseCallback(SeriesMessageHandler handler, Intent intent) {
    this.handler = handler;
    this.intent = intent;
  }

  @Override
  public final void onResponse(ResponseParser parser) {
    CarModelResponse response = (CarModelResponse) parser;
    ArrayList<NumberedGroup> carModelYears = response.groups;
    // The intent travels as obj so code 2 can reuse it with the brand and series extras already on
    // it.
    Message message = handler.activity.handler.obtainMessage(2, intent);
    Bundle bundle = new Bundle();
    bundle.putSerializable("carModelYears", carModelYears);
    message.setData(bundle);
    handler.activity.handler.sendMessage(message);
  }
}
