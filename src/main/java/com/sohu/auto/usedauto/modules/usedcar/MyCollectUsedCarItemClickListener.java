/*
 * On a debounced tap in the collected car list, casts the tapped item to UsedCar and passes it to
 * MyCollectActivity.requestUsedCarItem. The adapter must return UsedCar items, or the cast throws
 * ClassCastException.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class MyCollectUsedCarItemClickListener extends DebouncedOnItemClickListener {

	final MyCollectActivity activity;

	MyCollectUsedCarItemClickListener(final MyCollectActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onDebouncedItemClick(final AdapterView parent, final int position) {
		final UsedCar data = (UsedCar) parent.getItemAtPosition(position);
		MyCollectActivity.requestUsedCarItem(activity, data);
	}
}
