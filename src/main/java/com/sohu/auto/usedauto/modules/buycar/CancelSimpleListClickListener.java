/*
 * Closes a SimpleListActivity without a choice, returning RESULT_CANCELED so the caller's
 * onActivityResult sees no selection.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.app.Activity;
import android.view.View;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;

final class CancelSimpleListClickListener implements View.OnClickListener {

  final SimpleListActivity activity;

  CancelSimpleListClickListener(SimpleListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // setResult has to come before finish, or the caller never receives it.
    activity.setResult(Activity.RESULT_CANCELED);
    activity.finish();
    // Records the exit animation pair in AnimState, which overrideExit then applies to this
    // activity.
    AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
    ActivityTransitions.overrideExit(activity);
  }
}
