/*
 * Debounced click handler that reloads the ask-to-buy list through MyAskToBuyActivity.loadBuyCars.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyAskToBuyRefreshAction extends DebouncedOnClickListener {

    final MyAskToBuyActivity activity;

    MyAskToBuyRefreshAction(MyAskToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        MyAskToBuyActivity.loadBuyCars(activity);
    }
}
