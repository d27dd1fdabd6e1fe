/*
 * Handler callback that carries list refreshes and error toasts back to InboxActivity on the
 * handler's thread.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.widget.CustomToast;

final class InboxHandler implements Handler.Callback {
  final InboxActivity activity;

  InboxHandler(InboxActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    // A message with what 0 rebuilds the list. What 1 expects a String in obj and shows it as a
    // short toast. Any other code is ignored.
    switch (msg.what) {
    case 0:
      activity.updateList();
      break;
    case 1:
      CustomToast.makeToast(activity.activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
      break;
    default:
      break;
    }
    // Returning false lets the Handler's own handleMessage run as well.
    return false;
  }
}
