package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Calls requestDealerInfo on the detail screen when the view is clicked.
 */
final class DetailReloadAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    DetailReloadAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        UsedCarDetailActivity.requestDealerInfo(activity);
    }

}
