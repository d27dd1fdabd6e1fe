/*
 * Handles the cancel button on PushMessageDetailActivity's title bar by calling goBack, so a tap
 * behaves like the back key.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.view.View;

final class PushBackClickListener implements android.view.View.OnClickListener {
  final PushMessageDetailActivity activity;

  PushBackClickListener(PushMessageDetailActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void onClick(View v) {
    activity.goBack();
  }
}
