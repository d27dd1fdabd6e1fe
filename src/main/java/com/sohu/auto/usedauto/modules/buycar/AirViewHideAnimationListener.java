/*
 * Finishes the hide path started by AirViewMessageHandler's code 1: when the overlay's slide to
 * the bottom ends, the overlay is taken off screen.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.view.View;
import android.view.animation.Animation;

final class AirViewHideAnimationListener implements Animation.AnimationListener {

  final AirViewMessageHandler handler;

  AirViewHideAnimationListener(AirViewMessageHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onAnimationEnd(final Animation animation) {
    handler.activity.airView.clearAnimation();
    // GONE rather than INVISIBLE also frees the layout space the overlay held.
    handler.activity.airView.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(final Animation animation) {

  }

  @Override
  public final void onAnimationStart(final Animation animation) {

  }
}
