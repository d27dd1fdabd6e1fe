/*
 * On success it posts code 5 with the status captured at construction; the detail handler treats 1
 * and 2 as shelf changes and 3 as deletion.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;

final class ShowStatusCallback implements ResponseCallback {
	final CarOriginDetailActivity activity;
	private final int status;

	ShowStatusCallback(CarOriginDetailActivity activity, int status) {
		super();
		this.activity = activity;
		this.status = status;
	}

	@Override
	public final void onSuccess(ResponseParser responseParser) {
		this.activity.handler.sendMessage(this.activity.handler.obtainMessage(5, Integer.valueOf(this.status)));
	}
}
