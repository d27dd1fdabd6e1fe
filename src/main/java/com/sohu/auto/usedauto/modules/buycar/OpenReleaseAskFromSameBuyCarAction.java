/*
 * Opens ReleaseAskTobuyInfoActivity from SameBuyCarActivity with flag 0 and plays the enter
 * transition.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.usedcar.ReleaseAskTobuyInfoActivity;

final class OpenReleaseAskFromSameBuyCarAction extends DebouncedOnClickListener {

  final SameBuyCarActivity activity;

  OpenReleaseAskFromSameBuyCarAction(SameBuyCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    Intent intent = new Intent(activity, ReleaseAskTobuyInfoActivity.class);
    intent.putExtra("flag", 0);
    // startActivity rather than startActivityForResult, so nothing returns to SameBuyCarActivity
    // from this screen.
    activity.startActivity(intent);
    ActivityTransitions.overrideEnter(activity);
  }
}
