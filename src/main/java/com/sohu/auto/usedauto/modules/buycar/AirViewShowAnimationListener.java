/*
 * Completes the show path of AirViewMessageHandler's code 0: the overlay becomes visible as the
 * slide to the top begins, so the whole move is seen, and its animation is cleared once it ends.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;
import android.view.animation.Animation;

final class AirViewShowAnimationListener implements Animation.AnimationListener {

  final AirViewMessageHandler handler;

  AirViewShowAnimationListener(AirViewMessageHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onAnimationEnd(final Animation animation) {
    handler.activity.airView.clearAnimation();
  }

  @Override
  public final void onAnimationRepeat(final Animation animation) {

  }

  @Override
  public final void onAnimationStart(final Animation animation) {
    handler.activity.airView.setVisibility(View.VISIBLE);
  }
}
