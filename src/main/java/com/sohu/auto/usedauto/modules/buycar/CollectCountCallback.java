/*
 * Response callback that forwards the parsed integer result to handler4 as message code 2.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.IntResultParser;

final class CollectCountCallback implements ResponseCallback {
	CollectCountCallback(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onResponse(final ResponseParser responseParser) {
		IntResultParser bean = (IntResultParser) responseParser;
		// Code 2 is the same code CollectResultCallback sends with 1 after adding and 0 after
		// removing, so the server's count feeds that same handling.
		activity.handler4.sendMessage(activity.handler4.obtainMessage(
				2, bean.result));
	}
}
