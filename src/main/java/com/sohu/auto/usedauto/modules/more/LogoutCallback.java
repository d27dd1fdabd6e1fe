package com.sohu.auto.usedauto.modules.more;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.response.ErrorResult;

	final class LogoutCallback implements ErrorCallback {
		final MoreActivity  activity ;
		LogoutCallback(MoreActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onError(ErrorResult ret, RequestHandle handle) {
			// A null result is ignored; otherwise the stored credentials are cleared and the login
			// screen opens.
			if (ret == null)
				return;
			RequestManager.getInstance().setUserId(null);
			RequestManager.getInstance().setPassword(null);
			MoreActivity.openCarTongBaoLogin(activity);
		}
	}
