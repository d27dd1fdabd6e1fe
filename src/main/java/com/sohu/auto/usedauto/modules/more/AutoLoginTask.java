/*
 * Debounced click handler that checks for stored dealer credentials and either sends the user to
 * the login screen or loads those credentials into the shared RequestManager and asks MoreActivity
 * to log in automatically.
 */
package com.sohu.auto.usedauto.modules.more;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

	final class AutoLoginTask extends DebouncedOnClickListener {
		final MoreActivity  activity ;
		AutoLoginTask(MoreActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onDebouncedClick() {
			// An empty stored user id or password counts as having no credentials, and the user id
			// is then cleared in RequestManager before the login screen opens.
			if(PreferenceStore.getInstance(activity.activity).getString("userid_dealer").equals("") ||
					PreferenceStore.getInstance(activity.activity).getString("password_dealer").equals("") ){
					RequestManager.getInstance().setUserId(null);
		    		MoreActivity.openCarTongBaoLogin(activity);
			}else{
				RequestManager.getInstance().setUserId(PreferenceStore.getInstance(activity.activity).getString("userid_dealer"));
	    		RequestManager.getInstance().setPassword(PreferenceStore.getInstance(activity.activity).getString("password_dealer"));
		    	MoreActivity.requestAutoLogin(activity);
			}
		}
	}
