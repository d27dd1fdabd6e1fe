/*
 * Turns a failed message list request into a toast on InboxActivity.
 */
package com.sohu.auto.usedauto.modules.inbox;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class MessageFetchErrorCallback implements ErrorCallback {

  final InboxActivity activity;

  MessageFetchErrorCallback(InboxActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void onError(ErrorResult errorResult,
      RequestHandle requestHandle1) {
    // A null result shows nothing. Code 100005 is replaced by a fixed "no new messages" text, and
    // any other code shows the server's message. Both cases go through handler what 1, so the
    // toast is made on the handler's thread.
    if (errorResult != null) {
      // 100005: no new messages
      if (errorResult.getCode() != 100005) {
        activity.handler.sendMessage(activity.handler.obtainMessage(1,
            errorResult.getMessage()));
      } else {
        activity.handler.sendMessage(activity.handler.obtainMessage(1,
            "没有新消息"));
      }
    }
  }
}
