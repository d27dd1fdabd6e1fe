/*
 * Closes the given RecommendListActivity by calling finish whenever the view it is attached to is
 * clicked.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;

	final class BackClickListener implements View.OnClickListener {
		final RecommendListActivity  activity ;
		BackClickListener(RecommendListActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onClick(View v) {
			activity.finish();
		}
	}
