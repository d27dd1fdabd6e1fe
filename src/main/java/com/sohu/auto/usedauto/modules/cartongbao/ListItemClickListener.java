/*
 * Debounced list-item handler that takes the CarDetail for the tapped row and asks the activity to
 * load its details.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.widget.AdapterView;

import com.sohu.auto.usedauto.model.CarDetail;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnItemClickListener;

final class ListItemClickListener extends DebouncedOnItemClickListener {
	final CarOriginManageActivity activity;

	ListItemClickListener(CarOriginManageActivity carOriginManageActivity) {
		activity = carOriginManageActivity;
	}

	@Override
	public void onDebouncedItemClick(AdapterView parent, int position) {
		// Logs the raw position to standard output before the header offset is applied; for
		// example, a tap reported at 0 reads item 1.
		System.out.println("pull list position : " + position);
		// the list has a header row, so the data item sits one position further
		final CarDetail car = (CarDetail) parent.getItemAtPosition(position + 1);
		CarOriginManageActivity.loadOriginDetail(activity, car);
	}
}
