/*
 * Turns a successful collect or uncollect reply into two messages on the detail activity's
 * handler, posted in this order on one queue: message 7 carrying 1 or 0, then message 5 carrying
 * the toast text. The state captured at construction picks the pair, so one callback instance
 * serves exactly one request.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;

final class CheapCarCollectResultCallback implements ResponseCallback {

	final CheapCarDetailActivity activity;
	private final String state;

	CheapCarCollectResultCallback(CheapCarDetailActivity cheapCarDetailActivity, String state) {
		this.activity = cheapCarDetailActivity;
		this.state = state;
	}

	@Override
	public final void onSuccess(ResponseParser response) {
		// Any state other than ACTION_ADD is handled as a removal; a null state throws on equals.
		if (state.equals(CarModifyRequest.ACTION_ADD)) {
			activity.handler.sendMessage(activity.handler.obtainMessage(7, 1));
			activity.handler.sendMessage(activity.handler.obtainMessage(5, "收藏成功"));
		} else {
			activity.handler.sendMessage(activity.handler.obtainMessage(7, 0));
			activity.handler.sendMessage(activity.handler.obtainMessage(5, "已取消收藏"));
		}
	}
}
