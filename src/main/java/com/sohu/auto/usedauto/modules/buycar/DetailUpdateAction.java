package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Calls requestCarImages on the detail screen when the view is clicked.
 */
final class DetailUpdateAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    DetailUpdateAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        UsedCarDetailActivity.requestCarImages(activity);
    }

}
