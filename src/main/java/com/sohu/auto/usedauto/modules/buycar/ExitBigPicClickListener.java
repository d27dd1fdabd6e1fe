/*
 * On a debounced click, quits hideAirViewThread and then finishes UsedCarBigPicActivity; no result
 * or transition is set here.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ExitBigPicClickListener extends DebouncedOnClickListener {

  final UsedCarBigPicActivity activity;

  ExitBigPicClickListener(UsedCarBigPicActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    activity.hideAirViewThread.quit();
    activity.finish();
  }
}
