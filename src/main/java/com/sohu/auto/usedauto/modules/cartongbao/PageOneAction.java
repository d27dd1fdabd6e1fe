/*
 * Posts message 0 with index 1 to the release activity's handler on a debounced tap. The index
 * travels in obj as an Integer.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * 切换到第1页
 */
final class PageOneAction extends DebouncedOnClickListener {
    final ReleaseBuyUsedCarInfoActivity activity;


    PageOneAction(ReleaseBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
	activity.messageHandler.sendMessage(activity.messageHandler.obtainMessage(0, 1));

    }
}
