/*
 * Debounced click handler that closes the ask-to-buy list screen by calling finish on the
 * AskToBuyInfoListActivity it holds.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class AskToBuyInfoListFinishAction extends DebouncedOnClickListener {
    final AskToBuyInfoListActivity activity;

    AskToBuyInfoListFinishAction(AskToBuyInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
    }
}
