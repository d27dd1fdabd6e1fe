/*
 * After a price change succeeds, it queues a "修改成功" toast and then code 2 with the submitted text.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;

final class ModifySuccessCallback implements ResponseCallback {
	final CarOriginDetailActivity activity;
	private final String text;

	ModifySuccessCallback(CarOriginDetailActivity activity, String text) {
		super();
		this.activity = activity;
		this.text = text;
	}

	@Override
	public final void onSuccess(ResponseParser responseParser) {
		this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1, "修改成功"));
		// Messages run in the order they are queued, so the toast appears before the new price is
		// stored, shown and the price dialog dismissed.
		this.activity.handler.sendMessage(this.activity.handler.obtainMessage(2, this.text));
	}
}
