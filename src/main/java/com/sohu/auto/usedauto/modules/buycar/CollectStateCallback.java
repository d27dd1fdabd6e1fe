/*
 * Success callback for the query about whether the current car is collected. It posts the integer
 * result as message 7, which CarDetailMessageHandler passes to updateCollectIcon.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.IntResultParser;

final class CollectStateCallback implements ResponseCallback {

	final CheapCarDetailActivity activity;

	CollectStateCallback(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public final void onSuccess(ResponseParser response) {
		// 获取当前车款是否被收藏
		final IntResultParser intResult = (IntResultParser) response;
		// 更新UI
		activity.handler.sendMessage(activity.handler.obtainMessage(
				7, intResult.result));
	}
}
