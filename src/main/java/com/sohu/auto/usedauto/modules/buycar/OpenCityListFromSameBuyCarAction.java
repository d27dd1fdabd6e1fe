/*
 * Opens CityListActivity from SameBuyCarActivity with request code 2, so its result returns to
 * SameBuyCarActivity under that code.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class OpenCityListFromSameBuyCarAction extends DebouncedOnClickListener {

  final SameBuyCarActivity activity;

  OpenCityListFromSameBuyCarAction(SameBuyCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    Intent intent = new Intent(activity, CityListActivity.class);
    activity.startActivityForResult(intent, 2);
    ActivityTransitions.overrideEnter(activity);
    // Stores the enter animation pair in AnimState after overrideEnter has already run for this
    // launch.
    AnimState.set(R.anim.activity_bottom_top_enter_anim_translate, R.anim.activity_alpha_fixed);
  }
}
