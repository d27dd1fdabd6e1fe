/*
 * Closes MessageDetailActivity when the title bar's cancel button is tapped, by finishing the
 * activity it was built with.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.view.View;

final class DetailCloseClickListener implements android.view.View.OnClickListener {
  final MessageDetailActivity activity;

  DetailCloseClickListener(MessageDetailActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void onClick(View v) {
    activity.finish();
  }
}
