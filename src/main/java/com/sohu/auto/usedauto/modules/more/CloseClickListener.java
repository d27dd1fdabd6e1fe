/*
 * Closes the given MoreActivity by calling finish whenever the view it is attached to is clicked.
 */
package com.sohu.auto.usedauto.modules.more;

import android.view.View;

	final class CloseClickListener implements View.OnClickListener {
		final MoreActivity  activity ;
		CloseClickListener(MoreActivity  activity ) {
			this.activity = activity; 
		}
		@Override
		public void onClick(View v) {
			activity.finish();
		}
	}
