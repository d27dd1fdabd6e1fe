/*
 * Closes ShamReportActivity on a debounced click without sending a report or setting a result,
 * then plays the exit transition through ActivityTransitions.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CloseShamReportClickListener extends DebouncedOnClickListener {

  final ShamReportActivity activity;

  CloseShamReportClickListener(ShamReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    activity.finish();
    ActivityTransitions.overrideExit(activity);
  }
}
