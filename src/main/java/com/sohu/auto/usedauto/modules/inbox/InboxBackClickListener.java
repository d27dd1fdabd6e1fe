/*
 * Handles the cancel button on InboxActivity's title bar. It calls exitInbox, the same path the
 * hardware back key takes.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.view.View;

final class InboxBackClickListener implements android.view.View.OnClickListener {
  final InboxActivity activity;

  InboxBackClickListener(InboxActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void onClick(View v) {
    activity.exitInbox();
  }
}
