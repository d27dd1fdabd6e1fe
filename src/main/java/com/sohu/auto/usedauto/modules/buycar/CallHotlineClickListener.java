/*
 * On a debounced click, posts message code 0 carrying a fixed hotline string;
 * ShamReportMessageHandler's code 0 shows a call dialog only when that string is non-empty.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CallHotlineClickListener extends DebouncedOnClickListener {

  final ShamReportActivity activity;

  CallHotlineClickListener(ShamReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    activity.handler.sendMessage(activity.handler.obtainMessage(0, "400-555-0100转9"));
  }
}
