/*
 * Debounced click handler that finishes LookCarHistoryActivity, which closes that screen.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class LookCarHistoryFinishAction extends DebouncedOnClickListener {

    final LookCarHistoryActivity activity;

    LookCarHistoryFinishAction(LookCarHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
    }
}
