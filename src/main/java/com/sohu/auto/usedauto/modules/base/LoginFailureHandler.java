/*
 * Error callback for the login request: when an error result arrives it posts message 1 to the
 * owning activity's handler, which shows a dialog whose OK button leads to the login screen.
 */
package com.sohu.auto.usedauto.modules.base;

import android.os.Message;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

final class LoginFailureHandler implements ErrorCallback {
	final BaseActivity activity;

	LoginFailureHandler(BaseActivity baseactivity) {
		activity = baseactivity;
	}

	@Override
	public final void onError(ErrorResult error,
			RequestHandle handle) {
		// A null error posts nothing, so no dialog appears.
		if (error != null) {
			Message msg = activity.handler.obtainMessage(1, "用户名或密码错误，请退出重新登录");
			activity.handler.sendMessage(msg);
		}
	}
}
