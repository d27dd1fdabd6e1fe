/*
 * Runs the sham-report screen's actions: code 0 offers a call dialog for the hotline in obj, code
 * 1 submits through ShamReportActivity.sendReport, code 2 toasts obj, and code 3 toasts a fixed
 * success text.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sohu.auto.usedauto.modules.base.dialog.CallDialog;

final class ShamReportMessageHandler implements Handler.Callback {

  final ShamReportActivity activity;

  ShamReportMessageHandler(ShamReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean handleMessage(Message message) {
    switch (message.what) {
      case 0:
        String hotline = (String) message.obj;
        // A null or empty number shows no dialog; the dialog button uses CallPhoneClickAction with
        // the same number.
        if (null != hotline && !hotline.equals("")) {
          CallDialog.create(activity.activity).setTips("您将拨打免费电话 : ").setPhoneNumber(hotline)
              .setPhoneNumberWithListener("免费拨打", new CallPhoneClickAction(this, hotline)).show();
        }
        break;
      case 1:
        ShamReportActivity.sendReport(activity);
        break;
      case 2:
        String contentString = (String) message.obj;
        Toast.makeText(activity.activity, contentString, Toast.LENGTH_SHORT).show();
        break;
      case 3:
        Toast.makeText(activity.activity, "举报成功!", Toast.LENGTH_SHORT).show();
        break;
    }
    return false;
  }
}
