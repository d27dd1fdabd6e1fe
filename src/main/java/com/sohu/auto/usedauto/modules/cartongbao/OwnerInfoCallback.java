/*
 * Handles a trim data response for the update activity. It stores the parser's filter in
 * placeholderText before posting message 4, which makes UpdateHandler show the car config divider
 * and layout.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.detail.TrimDataParser;

final class OwnerInfoCallback implements ResponseCallback {
    
    final UpdateBuyUsedCarInfoActivity activity;
    
    OwnerInfoCallback(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }
    
    @Override
    public final void onResponse(ResponseParser parser) {
	activity.placeholderText = ((TrimDataParser) parser).filter;
	activity.messageHandler.sendEmptyMessage(4);
    }

}
