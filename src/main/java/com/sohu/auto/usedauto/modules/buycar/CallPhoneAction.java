/*
 * Debounced click that hands the phone number kept as the phone view's tag to handler4 as message
 * code 1.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * @des  触发电话操作
 */
final class CallPhoneAction extends DebouncedOnClickListener {

	final BaseUsedCarDetailActivity activity;

	CallPhoneAction(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		// getTag returns null when no tag was set, and that null is sent on unchanged.
		String phoneNumber = (String) activity.phoneNumTextView.getTag();
		activity.handler4.sendMessage(activity.handler4.obtainMessage(
				1, phoneNumber));
	}
}
