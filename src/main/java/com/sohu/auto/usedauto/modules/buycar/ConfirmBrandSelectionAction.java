/*
 * Confirms a brand with no series chosen: returns RESULT_OK with seriesUnlimit true and the id,
 * code and name of the brand at the activity's brandPosition, then closes SeriesActivity.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.content.Intent;

import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ConfirmBrandSelectionAction extends DebouncedOnClickListener {

  final SeriesActivity activity;

  ConfirmBrandSelectionAction(SeriesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    Intent intent = new Intent("series");
    intent.putExtra("seriesUnlimit", true);
    // brandPosition must be a valid index into app.brands, whose entries are read as Region; the
    // same lookup is repeated for each extra.
    intent.putExtra("brandIdString", ((Region) activity.app.brands.get(activity.brandPosition)).id);
    intent.putExtra("brandIdpinyin", ((Region) activity.app.brands.get(activity.brandPosition)).code);
    intent.putExtra("brandNameString", ((Region) activity.app.brands.get(activity.brandPosition)).name);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
    ActivityTransitions.overrideExit(activity);
  }
}
