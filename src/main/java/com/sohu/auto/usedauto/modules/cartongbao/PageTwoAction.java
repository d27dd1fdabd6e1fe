/*
 * Posts message 0 with index 2 to the update activity's handler on a debounced tap. UpdateHandler
 * passes the index to showDateDialog.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * 切换到第2页
 */
final class PageTwoAction extends DebouncedOnClickListener {
    final UpdateBuyUsedCarInfoActivity activity;

    PageTwoAction(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
	activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0, 2));
    }
}
