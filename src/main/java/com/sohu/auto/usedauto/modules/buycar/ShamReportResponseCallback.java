/*
 * When the report request answers, posts code 3 for the success toast, then closes
 * ShamReportActivity with its exit transition.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

final class ShamReportResponseCallback implements ResponseCallback {

  final ShamReportActivity activity;

  ShamReportResponseCallback(ShamReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(ResponseParser parser) {
    activity.handler.sendEmptyMessage(3);
    activity.finish();
    ActivityTransitions.overrideExit(activity);
  }
}
