/*
 * Title-bar cancel for AccurateFindCarActivity: a debounced click closes it without setting a
 * result, so the caller gets the default canceled result, and the exit animation pair is recorded
 * in AnimState.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class CancelTitleClickListener extends DebouncedOnClickListener {

  final AccurateFindCarActivity activity;

  CancelTitleClickListener(AccurateFindCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    activity.finish();
    AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
  }
}
