/*
 * A click handler built on DebouncedOnClickListener that reloads the sold-car list through
 * MySellCarActivity.loadSellCarList.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MySellCarRefreshAction extends DebouncedOnClickListener {
    MySellCarRefreshAction(MySellCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        MySellCarActivity.loadSellCarList(activity);
    }

    private final MySellCarActivity activity;
}
