/*
 * Button action inside the hotline call dialog that ShamReportMessageHandler builds: on a
 * debounced click it logs an analytics event and then dials the number it was created with.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class CallPhoneClickAction extends DebouncedOnClickListener {

  final ShamReportMessageHandler handler;
  /**
   * The handler that creates this action has already checked the number is neither null nor empty.
   */
  private final String phoneNumber;

  CallPhoneClickAction(ShamReportMessageHandler handler, String phoneNumber) {
    this.handler = handler;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public final void onDebouncedClick() {
    MobclickAgent.onEvent(handler.activity.activity, "sham_report_call_phone", "button");
    DisplayUtils.callPhone(handler.activity.activity, phoneNumber);
  }
}
