/*
 * Handles the reply to the message list request sent by MessageLoadCallback. It saves the fetched
 * messages and merges them with those already held for the same brand. It then clears the brand's
 * total, stores the subject count and asks InboxActivity to redraw.
 */
package com.sohu.auto.usedauto.modules.inbox;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.column.ColumnListResponse;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.model.CarListing;
import com.sohu.auto.usedauto.model.PageResult;

import java.util.List;

final class MessageFetchCallback implements ResponseCallback {
  final InboxActivity activity;

  MessageFetchCallback(InboxActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void onSuccess(final ResponseParser response) {
    final ColumnListResponse colResponse = (ColumnListResponse) response;
    // Only the first column is read. An empty columns list makes get(0) throw.
    PageResult extColumn = (PageResult) colResponse.columns.get(0);
    String brandId = extColumn.title;
    MessageStore.getInstance(activity.activity)
        .saveMessages(extColumn);
    // Appends the items already held after the fetched ones, so fetched messages come first. For
    // example, 2 fetched plus 5 held gives 7 items with the 2 at the top.
    for (CarListing obj : (List<CarListing>) activity.app.findCarBrand(brandId).items) {
      extColumn.items.add(obj);
    }
    activity.app.findCarBrand(brandId).items = extColumn.items;
    // With total set to 0, MessageLoadCallback's total > 0 check skips fetching for this brand
    // until total is set again.
    activity.app.findCarBrand(brandId).total = 0;
    MessageStore.getInstance(activity.activity).updateSubjectCount(
        activity.app.findCarBrand(brandId));
    activity.handler.sendEmptyMessage(0);
  }
}
