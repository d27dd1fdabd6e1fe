/*
 * Closes the picture list screen with a plain finish call when its bound view gets a debounced
 * click.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class UsedCarPicFinishAction extends DebouncedOnClickListener {

    final UsedCarPicActivity activity;

    UsedCarPicFinishAction(UsedCarPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.finish();
    }

}
