/*
 * Response callback for a collect or uncollect request. The action string given at construction
 * picks which pair of handler4 messages is sent: code 2 with 1 or 0, then code 3 with the matching
 * prompt.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;

final class CollectResultCallback implements ResponseCallback {
	CollectResultCallback(BaseUsedCarDetailActivity activity,
			final String actionType) {
		this.activity = activity;
		this.actionType = actionType;
	}

	final BaseUsedCarDetailActivity activity;
	/**
	 * Compared with CarModifyRequest.ACTION_ADD; any other value, ACTION_DELETE included, takes
	 * the uncollect branch, and a null value makes equals throw NullPointerException.
	 */
	private final String actionType;

	@Override
	public final void onResponse(final ResponseParser responseParser) {
		// 根据操作类型更新收藏图标并提示
		if (actionType
				.equals(CarModifyRequest.ACTION_ADD)) {
			activity.handler4
					.sendMessage(activity.handler4.obtainMessage(
							2,
							1));
			activity.handler4.sendMessage(activity.handler4.obtainMessage(
					3, "收藏成功"));
		} else {
			activity.handler4
					.sendMessage(activity.handler4.obtainMessage(
							2,
							0));
			activity.handler4.sendMessage(activity.handler4
					.obtainMessage(3,
							"已取消收藏"));
		}
	}
}
