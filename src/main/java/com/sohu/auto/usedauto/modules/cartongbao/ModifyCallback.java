/*
 * On a successful price change it posts a success text as message 2, writes the new salePrice into
 * the car at position in origins, and then posts message 1.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.model.CarDetail;

final class ModifyCallback implements ResponseCallback {

	final CarOriginManageActivity activity;
	private final int position;
	private final String value;

	ModifyCallback(CarOriginManageActivity carOriginManageActivity, int position, String value) {
		activity = carOriginManageActivity;
		this.position = position;
		this.value = value;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		activity.handler.sendMessage(activity.handler.obtainMessage(2,
				"修改成功"));
		((CarDetail) activity.origins.get(position)).salePrice = value;
		// Message 1 is sent only after salePrice has changed, so its handler sees the new price.
		activity.handler.sendEmptyMessage(1);
	}
}
