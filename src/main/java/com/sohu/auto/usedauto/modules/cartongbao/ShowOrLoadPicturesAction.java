/*
 * Opens the update form at once when preCondition is already loaded, and otherwise calls
 * loadDealerData.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ShowOrLoadPicturesAction extends DebouncedOnClickListener {
	final CarOriginDetailActivity activity;

	ShowOrLoadPicturesAction(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		// A non-null preCondition avoids a second request once OriginInfoCallback has filled it
		// in.
		if(this.activity.preCondition != null) {
			this.activity.openUpdateInfo();
		} else {
			this.activity.loadDealerData();
		}
	}
}
