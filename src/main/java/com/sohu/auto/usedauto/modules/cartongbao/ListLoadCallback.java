package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.api.ConfigListParser;

final class ListLoadCallback implements ResponseCallback {

	final CarOriginManageActivity activity;
	private final boolean refresh;

	ListLoadCallback(CarOriginManageActivity carOriginManageActivity, boolean refresh) {
		activity = carOriginManageActivity;
		this.refresh = refresh;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		ConfigListParser cp = (ConfigListParser) response;
		if (cp.configs.size() > 0) {
			activity.searchCondition.offset = String.valueOf(Integer
					.parseInt(activity.searchCondition.offset) + cp.configs.size());
		}
		if (!refresh) {
			activity.origins = cp.configs;
			activity.handler.sendEmptyMessage(4);
		} else {
			activity.tempList = cp.configs;
			if (activity.tempList.size() > 0) {
				activity.handler.sendEmptyMessage(7);
			} else {
				activity.handler.sendEmptyMessage(8);
			}
		}
	}
}
