/*
 * Debounced click handler for LookCarHistoryActivity whose click does nothing; it only keeps a
 * reference to the activity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class LookCarHistoryEmptyAction extends DebouncedOnClickListener {

    final LookCarHistoryActivity activity;

    LookCarHistoryEmptyAction(LookCarHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
    }
}
