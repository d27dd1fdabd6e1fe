/*
 * Debounced close handler for MyAskToBuyActivity. It first calls unregister on the
 * LocalBroadcastHelper instance for the activity's context and then finishes the activity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.usedauto.modules.base.broadcast.LocalBroadcastHelper;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class MyAskToBuyCloseAction extends DebouncedOnClickListener {

    final MyAskToBuyActivity activity;

    MyAskToBuyCloseAction(MyAskToBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        LocalBroadcastHelper.getInstance(activity.activity)
                .unregister();
        activity.finish();
    }
}
