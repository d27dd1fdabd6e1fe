/*
 * Applies a successful state change locally. It first posts the status as message 12. For status 1
 * or 2 it writes that value into the car's flag1 and posts message 1. For status 3 it removes the
 * car from origins, reloads with false and posts 1. Any other status posts only message 12.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.model.CarDetail;

final class StatusUpdateCallback implements ResponseCallback {

	final CarOriginManageActivity activity;
	private final int position;
	private final int status;

	StatusUpdateCallback(CarOriginManageActivity carOriginManageActivity, int status, int position) {
		activity = carOriginManageActivity;
		this.status = status;
		this.position = position;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		activity.handler.sendMessage(activity.handler.obtainMessage(12,
				Integer.valueOf(status)));
		switch (status) {
		case 1: {
			((CarDetail) activity.origins.get(position)).flag1 = "1";
			activity.handler.sendEmptyMessage(1);
			break;
		}

		case 2: {
			((CarDetail) activity.origins.get(position)).flag1 = "2";
			activity.handler.sendEmptyMessage(1);
			break;
		}

		case 3: {
			// position must still point at the same car. After a removal, later rows shift down by
			// one; for example, removing position 2 turns row 3 into row 2.
			if (activity.origins != null) {
				activity.origins.remove(position);
			}
			CarOriginManageActivity.loadOrigins(activity, false);
			activity.handler.sendEmptyMessage(1);
			break;
		}
		}
	}
}
