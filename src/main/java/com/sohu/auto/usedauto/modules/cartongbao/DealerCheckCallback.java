/*
 * Handles the dealer-check response for the login screen. On success it stores the dealer id in
 * the app and posts message 1; otherwise it posts message 0 with a not-a-member text.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.os.Message;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.usedauto.api.DealerStampParser;

final class DealerCheckCallback implements ResponseCallback {

	final CarTongBaoLoginActivity activity;

	DealerCheckCallback(CarTongBaoLoginActivity carTongBaoLoginActivity) {
		this.activity = carTongBaoLoginActivity;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		DealerStampParser dsp = (DealerStampParser) response;
		// Only a timestamp of exactly 1 counts as success. LoginHandlerCallback reads app.dealerId
		// on message 1, so the id has to be set before the message is sent.
		if (dsp.timestamp == 1) {
			activity.app.dealerId = dsp.dealerId;
			activity.handler.sendEmptyMessage(1);
		} else {
			final Message msg = activity.handler.obtainMessage(0,
					"您目前不是车通宝会员，请先申请开通车通宝会员");
			activity.handler.sendMessage(msg);
		}
	}
}
