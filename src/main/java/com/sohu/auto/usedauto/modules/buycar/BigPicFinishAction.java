/*
 * Closes the big-picture screen with a plain finish call when the bound view gets a debounced
 * click.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class BigPicFinishAction extends DebouncedOnClickListener {

    final UsedCarBigPicActivity activity;

    BigPicFinishAction(UsedCarBigPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
    }

}
