/*
 * Answers a debounced tap in the same-buy-car list by reading a UsedCar from the list and passing
 * it, with the activity, to SameBuyCarActivity.requestCarDetail.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class SameBuyCarLastItemListener extends DebouncedOnItemClickListener {

  final SameBuyCarActivity activity;

  SameBuyCarLastItemListener(SameBuyCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedItemClick(final AdapterView parent, final int position) {
    System.out.println("pull list position : " + position);
    // Reads the item one past position, so position 0 gives the parent's item 1.
    UsedCar car = (UsedCar) parent.getItemAtPosition(position + 1);
    SameBuyCarActivity.requestCarDetail(activity, car);
  }
}
