/*
 * Handles a dealer stamp response by opening either the dealer main screen or the login screen.
 */
package com.sohu.auto.usedauto.modules.more;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.DealerStampParser;

	final class RefreshCallback implements ResponseCallback {
		final MoreActivity  activity ;
		RefreshCallback(MoreActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onResponse(ResponseParser response) {
			DealerStampParser res = (DealerStampParser) response;
			// Only a timestamp of exactly 1 counts as success. In that case the dealer id is saved
			// on the app object before the main screen opens.
			if(res.timestamp == 1){
				activity.app.dealerId = res.dealerId;
				MoreActivity.openCarTongBaoMain(activity);
			}else{ 
				MoreActivity.openCarTongBaoLogin(activity);
			} 
		}
	}
