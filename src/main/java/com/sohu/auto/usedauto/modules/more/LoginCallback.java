/*
 * Handles a login response. Status 0 stores new SettingsUtil data for the current user on the
 * shared app object, runs the activity's login step and then requests dealer info. Any other
 * status clears the stored user id and password and opens the login screen.
 */
package com.sohu.auto.usedauto.modules.more;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ResultStatusParser;
import com.sohu.auto.usedauto.common.SettingsUtil;

	final class LoginCallback implements ResponseCallback {
		final MoreActivity  activity ;
		LoginCallback(MoreActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onResponse(ResponseParser response) {
			ResultStatusParser res = (ResultStatusParser) response;
			if (res.status == 0) {
				activity.app.dataManager = new SettingsUtil(activity.activity, RequestManager.getInstance().getUser());
				activity.requestLogin();
				MoreActivity.requestDealerInfo(activity);
			} else {
				RequestManager.getInstance().setUserId(null);
				RequestManager.getInstance().setPassword(null);
				MoreActivity.openCarTongBaoLogin(activity);
			}
		}
	}
