/*
 * Handles messages for MerchantAdapter's Handler. A message whose what equals SKIP_CAR_LIST opens
 * CheapCarDetailActivity with the adapter's context and no extras; other codes are ignored.
 */
package com.sohu.auto.usedauto.modules.usedcar.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.modules.buycar.CheapCarDetailActivity;

final class MerchantHandlerCallback implements Handler.Callback {
	static final int SKIP_CAR_LIST = 1;
	final MerchantAdapter adapter;
	
	MerchantHandlerCallback(MerchantAdapter adapter) {
		this.adapter = adapter;
	}

	

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case SKIP_CAR_LIST:
			Intent intent = new Intent(adapter.context,CheapCarDetailActivity.class);
			adapter.context.startActivity(intent);
			break;
		default:
			break;
		}
		// Returning false lets the Handler still run its own handleMessage after this callback.
		return false;
	}
}
