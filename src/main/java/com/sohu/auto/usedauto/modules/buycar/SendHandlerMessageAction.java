/*
 * On a debounced click, posts an empty message with code 1 to SameBuyCarActivity's handler,
 * leaving all work to that handler.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class SendHandlerMessageAction extends DebouncedOnClickListener {

  final SameBuyCarActivity activity;

  SendHandlerMessageAction(SameBuyCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick() {
    activity.handler.sendEmptyMessage(1);
  }
}
