/*
 * Pull-to-refresh hooks for SameBuyCarActivity's list: both gestures stamp the list's last-updated
 * label with the current date and time, then call requestUsedCars, passing false for a refresh and
 * true for load-more.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.text.format.DateUtils;

import com.sohu.auto.usedauto.modules.base.view.pullview.PullRefreshListener;

final class CarListRefreshListener implements PullRefreshListener {

  final SameBuyCarActivity activity;

  CarListRefreshListener(SameBuyCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRefresh() {
    // Abbreviated date plus time in the device locale, taken when the gesture fires rather than
    // when the response arrives.
    activity.listView.setLastUpdatedLabel(DateUtils.formatDateTime(
        activity.activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
            | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
    activity.requestUsedCars(false);
  }

  @Override
  public final void onLoadMore() {
    activity.listView.setLastUpdatedLabel(DateUtils.formatDateTime(
        activity.activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
            | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL));
    activity.requestUsedCars(true);
  }
}
