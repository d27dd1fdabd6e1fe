/*
 * Opens the price-range picker: the label of each app.priceRanges pair is copied into a string
 * list and passed to SimpleListActivity as strings with a title, and the screen is started with
 * request code 1.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

import java.util.ArrayList;
import java.util.List;

final class OpenPriceRangeFromSameBuyCarAction extends DebouncedOnClickListener {

  final SameBuyCarActivity activity;

  OpenPriceRangeFromSameBuyCarAction(SameBuyCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    List<String> divisions = new ArrayList<String>();
    for (Pair division : activity.app.priceRanges) {
      // Only each pair's second value is listed, in the same order, so a returned position maps
      // back to app.priceRanges by index.
      divisions.add((String) division.second);
    }
    Intent intent = new Intent(activity, SimpleListActivity.class);
    intent.putExtra("title", "价格区间");
    intent.putStringArrayListExtra("strings", (ArrayList<String>) divisions);
    activity.startActivityForResult(intent, 1);
    AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
  }
}
