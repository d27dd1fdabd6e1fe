/*
 * On a debounced submit click, logs an analytics event and posts code 1, which
 * ShamReportMessageHandler answers by calling ShamReportActivity.sendReport.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class SubmitShamReportClickListener extends DebouncedOnClickListener {

  final ShamReportActivity activity;

  SubmitShamReportClickListener(ShamReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    MobclickAgent.onEvent(activity.activity, "sham_report_submit", "button");
    activity.handler.sendEmptyMessage(1);
  }
}
