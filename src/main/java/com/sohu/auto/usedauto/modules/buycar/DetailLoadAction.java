package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Calls requestCarDetail on the detail screen when the view is clicked.
 */
final class DetailLoadAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    DetailLoadAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        UsedCarDetailActivity.requestCarDetail(activity);
    }

}
