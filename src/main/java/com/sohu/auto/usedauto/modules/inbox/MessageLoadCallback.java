/*
 * Second step of the inbox refresh, run when the update request succeeds. It flags the app as
 * loaded and rewrites the stored subject for the brand. When the brand reports a positive total,
 * it requests the messages and hands the reply to MessageFetchCallback.
 */
package com.sohu.auto.usedauto.modules.inbox;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.column.ColumnListRequest;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.model.PageResult;

final class MessageLoadCallback implements ResponseCallback {
  final InboxActivity activity;
  /**
   * The brand code the refresh was issued for.
   */
  private final String cid;

  MessageLoadCallback(InboxActivity activity1, String cid) {
    this.activity = activity1;
    this.cid = cid;
  }

  @Override
  public final void onSuccess(ResponseParser response) {
    activity.app.loaded = true;
    PageResult pageResult = activity.app.findCarBrand(cid);
    // All stored subjects are deleted before this one is saved, so the store is left holding only
    // the refreshed brand's subject.
    MessageStore.getInstance(activity.activity).deleteAllSubjects();
    MessageStore.getInstance(activity.activity).saveSubject(pageResult);
    if (pageResult.total > 0) {
      String brandId = pageResult.title;
      // The brand's count is sent as the post id and its total as the count. For example, count 40
      // and total 3 send "40" and "3".
      String postId = String.valueOf(activity.app.findCarBrand(brandId).count);
      String count = String.valueOf(activity.app.findCarBrand(brandId).total);
      RequestManager.getInstance().executeRequest(new ColumnListRequest(brandId, postId, count),
          new MessageFetchCallback(activity),
          new MessageFetchErrorCallback(activity), null);
    }
  }
}
