/*
 * Opens detail for a tapped car row by fetching its item from the adapter view and handing it to
 * loadCarDetail.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.UsedCar;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class PullListItemClickListener extends DebouncedOnItemClickListener {

	final BuyCarActivity activity;

	PullListItemClickListener(BuyCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedItemClick(AdapterView parent, int position) {
		System.out.println("pull list position : " + position);
		// The lookup reads one past the debounced position; for example, position 0 fetches the
		// item at index 1.
		UsedCar carDetail = (UsedCar) parent.getItemAtPosition(position + 1);
		BuyCarActivity.loadCarDetail(activity, carDetail);
	}
}
