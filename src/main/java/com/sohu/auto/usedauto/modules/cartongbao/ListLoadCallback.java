/*
 * Handles one page of cars. It advances the search start offset by the page size. Without refresh
 * it replaces origins and posts message 4; with refresh it keeps the page in tempList and posts 7
 * if the page has items or 8 if it is empty.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.api.ColorListParser;

final class ListLoadCallback implements ResponseCallback {

	final CarOriginManageActivity activity;
	private final boolean refresh;

	ListLoadCallback(CarOriginManageActivity carOriginManageActivity, boolean refresh) {
		activity = carOriginManageActivity;
		this.refresh = refresh;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		ColorListParser cp = (ColorListParser) response;
		if (cp.colors.size() > 0) {
			// start is kept as a decimal string, so it is parsed, increased and stored back; for
			// example, start "20" with 10 cars becomes "30". An empty page leaves it unchanged.
			activity.searchCondition.start = String.valueOf(Integer
					.parseInt(activity.searchCondition.start) + cp.colors.size());
		}
		if (!refresh) {
			activity.origins = cp.colors;
			activity.handler.sendEmptyMessage(4);
		} else {
			activity.tempList = cp.colors;
			if (activity.tempList.size() > 0) {
				activity.handler.sendEmptyMessage(7);
			} else {
				activity.handler.sendEmptyMessage(8);
			}
		}
	}
}
