/*
 * Debounced click that closes the used-car detail screen by calling the activity's
 * finishWithAnimation; it does nothing else.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * @des 关闭二手车详情页面
 */
final class CloseDetailAction extends DebouncedOnClickListener {
	CloseDetailAction(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onDebouncedClick() {
			activity.finishWithAnimation();
	}

}
