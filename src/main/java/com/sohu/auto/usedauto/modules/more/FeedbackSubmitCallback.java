/*
 * Handles the server reply to a feedback submission. It posts message 0 with a thank-you text to
 * SuggestionActivity's handler, which shows it as a toast, then closes that screen through
 * exitWithAnimation. The response body is not read.
 */
package com.sohu.auto.usedauto.modules.more;

import android.os.Message;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;

final class FeedbackSubmitCallback implements ResponseCallback {
	final SuggestionActivity activity;

	FeedbackSubmitCallback(SuggestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(ResponseParser response) {
		Message message = activity.handler.obtainMessage(0, "谢谢您的反馈！");
		activity.handler.sendMessage(message);
		activity.exitWithAnimation();
	}
}
