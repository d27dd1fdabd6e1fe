/*
 * Message-driven steps of SeriesActivity: code 0 shows obj as a short toast, code 1 requests car
 * models for the intent's series id, and code 2 turns the returned year groups into a
 * SimpleListActivity launch.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.model.NumberedGroup;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.search.CarModelRequest;

import java.util.ArrayList;

final class SeriesMessageHandler implements Handler.Callback {

  final SeriesActivity activity;

  SeriesMessageHandler(SeriesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(final Message message) {
    final Intent intent;
    switch (message.what) {
      case 0:
        Toast.makeText(activity.activity, (String) message.obj, Toast.LENGTH_SHORT).show();
        break;
      case 1:
        intent = (Intent) message.obj;
        String seriesIdString = intent.getStringExtra("seriesIdString");
        RequestManager.getInstance()
            .sendRequest(new CarModelRequest(seriesIdString), new CarModelsResponseCallback(this, intent));
        break;
      case 2:
        intent = (Intent) message.obj;
        ArrayList<NumberedGroup> carModelYears = (ArrayList<NumberedGroup>) message.getData().getSerializable("carModelYears");
        // Reuses the intent from SeriesChildClickListener, so the brand and series extras carry on
        // into the year list; flag 13 makes its row taps post code 0 there.
        intent.setClass(activity, SimpleListActivity.class);
        intent.putExtra("title", "年款");
        intent.putExtra("carModelYears", carModelYears);
        intent.putExtra("flag", 13);
        activity.startActivityForResult(intent, 0);
        ActivityTransitions.overrideEnter(activity);
        break;
    }
    return false;
  }
}
