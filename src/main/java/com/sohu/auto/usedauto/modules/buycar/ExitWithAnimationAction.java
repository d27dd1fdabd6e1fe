/*
 * Debounced back action for SameBuyCarActivity that hands the whole exit to the activity's
 * exitWithAnimation method and adds nothing of its own.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ExitWithAnimationAction extends DebouncedOnClickListener {

  final SameBuyCarActivity activity;

  ExitWithAnimationAction(SameBuyCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    activity.exitWithAnimation();
  }
}
