package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;

final class PicMessageHandler implements Handler.Callback {

  final UsedCarBigPicActivity activity;

  PicMessageHandler(UsedCarBigPicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(Message message) {
    // Only message 0 is handled, and it hides the overlay if it is expanded. Other codes are ignored.
    switch (message.what) {
      case 0:
        UsedCarBigPicActivity.notifyIfExpanded(activity);
        break;
    }
    return false;
  }
}
