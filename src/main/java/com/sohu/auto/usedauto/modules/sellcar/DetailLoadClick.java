package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class DetailLoadClick extends DebouncedOnClickListener {
    final AskToBuyDetailActivity activity;

    DetailLoadClick(AskToBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        // Message 0 makes DetailHandlerCallback show the call dialog on the handler's thread.
        activity.handler.sendEmptyMessage(0);
    }
}
