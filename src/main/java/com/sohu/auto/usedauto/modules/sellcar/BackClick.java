/*
 * Finishes the AskToBuyInfoActivity it holds when the back view is clicked, with the click routed
 * through the DebouncedOnClickListener hook.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class BackClick extends DebouncedOnClickListener {
    final AskToBuyInfoActivity activity;

    BackClick(AskToBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
    }
}
