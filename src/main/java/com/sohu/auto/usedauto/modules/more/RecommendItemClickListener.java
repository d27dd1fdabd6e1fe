/*
 * Debounced item click handler for the recommendation list. The tapped position indexes the shared
 * app's recommendItems, and that item's downloadUrl is opened with an ACTION_VIEW intent so the
 * system picks the app that handles it.
 */
package com.sohu.auto.usedauto.modules.more;

import android.content.Intent;
import android.net.Uri;
import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.RecommendItem;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

		final class RecommendItemClickListener extends DebouncedOnItemClickListener {
			final RecommendListActivity  activity;
			RecommendItemClickListener(RecommendListActivity activity) {
				super();
				this.activity = activity;
			}
			@Override
			public void onDebouncedItemClick(AdapterView parent, int position) {
				// The adapter position is used directly as the list index, so the rows shown must
				// be in the same order as recommendItems.
				Uri url= Uri.parse(((RecommendItem) activity.app.recommendItems.get(position)).downloadUrl);
				Intent intent = new Intent(Intent.ACTION_VIEW, url);
				activity.activity.startActivity(intent);
			} 
		}
