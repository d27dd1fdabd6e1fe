package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * Resets the filter and searches again on the accurate-find screen when clicked.
 */
final class AccurateFindCarTaskAction extends DebouncedOnClickListener {

    final AccurateFindCarActivity activity;

    AccurateFindCarTaskAction(AccurateFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.resetSearch();
    }

}
