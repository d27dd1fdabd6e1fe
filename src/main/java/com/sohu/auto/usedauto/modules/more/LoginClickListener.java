/*
 * A click starts an AppUpdater check from the given MoreActivity, with false as the second
 * argument. No login request is made here.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;

import com.sohu.auto.usedauto.modules.base.util.AppUpdater;

	final class LoginClickListener implements View.OnClickListener {
		final MoreActivity  activity ;
		LoginClickListener(MoreActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onClick(View v) {
			AppUpdater.getInstance().startCheck(activity,false);
		}
	}
