/*
 * On a debounced click, posts message 0 with flag 2 to the release form's handler, which opens the
 * date picker for that flag.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class ReleaseRefreshAction extends DebouncedOnClickListener {

    final ReleaseBuyUsedCarInfoActivity activity;

    ReleaseRefreshAction(ReleaseBuyUsedCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0,
        Integer.valueOf(2)));
    }
}
