/*
 * Debounced click handler for UsedCarActivity whose click does nothing.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class UsedCarEmptyAction extends DebouncedOnClickListener {

    final UsedCarActivity activity;

    UsedCarEmptyAction(UsedCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
    }
}
