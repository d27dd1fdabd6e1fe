package com.sohu.auto.usedauto.modules.more;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.login.LoginResponse;
import com.sohu.auto.usedauto.common.SettingsUtil;

	final class LoginCallback implements ResponseCallback {
		final MoreActivity  activity ;
		LoginCallback(MoreActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onResponse(ResponseParser response) {
			LoginResponse res = (LoginResponse) response;
			// Status 0 means success, and per-user settings are rebuilt for the current user
			// before the views refresh. Any other status clears the stored user id and password.
			if (res.status == 0) {
				activity.app.userSettings = new SettingsUtil(activity.activity, RequestManager.getInstance().getUser());
				activity.refreshLoginViews();
				MoreActivity.onLoginSuccess(activity);
			} else {
				RequestManager.getInstance().setUserId(null);
				RequestManager.getInstance().setPassword(null);
				MoreActivity.clearLoginState(activity);
			}
		}
	}
