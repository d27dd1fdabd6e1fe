/*
 * Closes the release activity on a debounced tap, then applies the shared exit transition right
 * after finish so that transition is used for the close.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * 关闭当前页面
 */
final class FinishAction extends DebouncedOnClickListener {
	final ReleaseBuyUsedCarInfoActivity activity;

	
	FinishAction(ReleaseBuyUsedCarInfoActivity activity) {
		this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
    	activity.finish();
		ActivityTransitions.overrideExit(activity);
    }
}
