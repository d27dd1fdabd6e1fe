/*
 * Closes SeriesActivity on a plain click without setting a result, so the caller sees a canceled
 * result, then applies the exit transition.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

final class CloseSeriesClickListener implements View.OnClickListener {

  final SeriesActivity activity;

  CloseSeriesClickListener(SeriesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
    ActivityTransitions.overrideExit(activity);
  }
}
