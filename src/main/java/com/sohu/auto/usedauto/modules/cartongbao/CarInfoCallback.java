/*
 * Handles the trim data response for the release activity. It stores the parser's filter in
 * otherValue first and then posts message 4, so the handler sees the new value.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.TrimDataParser;

final class CarInfoCallback implements ResponseCallback {
    final ReleaseBuyUsedCarInfoActivity activity;


    CarInfoCallback(ReleaseBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser parser) {
	activity.otherValue = ((TrimDataParser) parser).filter;
	activity.messageHandler.sendEmptyMessage(4);

    }

}
