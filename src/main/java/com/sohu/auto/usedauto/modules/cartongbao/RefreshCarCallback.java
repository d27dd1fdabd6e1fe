/*
 * On a successful refresh it posts code 4 with the returned value, which is shown as the date
 * text, and then a "刷新成功" toast.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ResultValueParser;

final class RefreshCarCallback implements ResponseCallback {
	final CarOriginDetailActivity activity;

	RefreshCarCallback(CarOriginDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(ResponseParser responseParser) {
		// result must be a String, because the handler casts obj for code 4.
		this.activity.handler.sendMessage(this.activity.handler.obtainMessage(4, ((ResultValueParser)responseParser).result));
		this.activity.handler.sendMessage(this.activity.handler.obtainMessage(1, "刷新成功"));
	}
}
