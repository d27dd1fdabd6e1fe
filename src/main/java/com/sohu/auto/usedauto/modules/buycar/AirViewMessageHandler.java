/*
 * Drives the big-picture overlay from handler messages: code 0 slides it up to show it with a show
 * listener, code 1 slides it down to hide it with a hide listener, and other codes are ignored.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;

final class AirViewMessageHandler implements Handler.Callback {

  final UsedCarBigPicActivity activity;

  AirViewMessageHandler(UsedCarBigPicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(Message message) {
    switch (message.what) {
      case 0:
        activity.airView.animateToTop(new AirViewShowAnimationListener(this));
        break;
      case 1:
        activity.airView.animateToBottom(new AirViewHideAnimationListener(this));
        break;
    }
    return false;
  }
}
