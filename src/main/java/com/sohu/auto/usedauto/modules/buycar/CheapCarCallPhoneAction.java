/*
 * Debounced click action that logs an analytics event and then dials, through
 * DisplayUtils.callPhone, the number fixed at construction.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.usedauto.common.DisplayUtils;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class CheapCarCallPhoneAction extends DebouncedOnClickListener {

	private final String phone;
	final CheapCarDetailActivity activity;
	
	CheapCarCallPhoneAction(CheapCarDetailActivity cheapCarDetailActivity, String phone) {
		this.activity = cheapCarDetailActivity;
		// The number is captured once, when the button's listener is built.
		this.phone = phone;
	}

	@Override
	public void onDebouncedClick() {
		MobclickAgent.onEvent(activity.activity, "cheap_car_detail_call_phone", "button");
		DisplayUtils.callPhone(activity.activity, phone);
	}
}
