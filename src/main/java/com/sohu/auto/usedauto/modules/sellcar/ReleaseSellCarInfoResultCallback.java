/*
 * On a server response, casts the parser to TrimDataParser, keeps its filter in
 * activity.unusedText, and then sends message 4 to reveal the configuration section.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.TrimDataParser;

final class ReleaseSellCarInfoResultCallback implements ResponseCallback {

	final ReleaseSellCarInfoActivity activity;
	
	ReleaseSellCarInfoResultCallback(ReleaseSellCarInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(ResponseParser parser) {
		TrimDataParser twoParser = (TrimDataParser) parser;
		// This is set before message 4 is sent, so the revealed section's submit action reads the
		// new value.
		activity.unusedText = twoParser.filter;
		activity.handler.sendEmptyMessage(4);
	}

}
