/*
 * Starts HelpActivity from the given MoreActivity with an explicit intent and no extras each time
 * the bound view is clicked.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Intent;
import android.view.View;

	final class HelpClickListener implements View.OnClickListener {
		final MoreActivity  activity ;
		HelpClickListener(MoreActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(activity, HelpActivity.class);
			activity.startActivity(intent);
		}
	}
