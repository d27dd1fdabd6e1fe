/*
 * Starts an inbox refresh when the refresh button is tapped. It sends a column update request for
 * the first default brand, and MessageLoadCallback or MessageLoadErrorCallback receives the reply.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.view.View;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.api.column.ColumnUpdateRequest;

final class RefreshClickListener implements android.view.View.OnClickListener {
  final InboxActivity activity;

  RefreshClickListener(InboxActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void onClick(View v) {
    // The first default brand code, the same brand whose items the inbox list shows.
    String brandId = UsedAutoApplication.defaultBrandCodes[0];
    // The brand's count, turned into a string, is sent as the message id.
    String messageId = String.valueOf(activity.app.findCarBrand(
        brandId).count);
    ColumnUpdateRequest cur = new ColumnUpdateRequest(
        brandId, messageId, activity.activity);
    RequestManager.getInstance().execute(cur,
        new MessageLoadCallback(activity, brandId),
        new MessageLoadErrorCallback(activity));
  }
}
