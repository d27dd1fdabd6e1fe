/*
 * Receives the city code response for the update activity, keeps its result in extraText and posts
 * message 3; UpdateHandler then shows or hides the brand views.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ResultSimpleParser;

final class CityCodeCallback implements ResponseCallback {
    final UpdateBuyUsedCarInfoActivity activity;


    CityCodeCallback(UpdateBuyUsedCarInfoActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser parser) {
	// The result is stored before message 3 checks it against preCondition.mainBrand.
	ResultSimpleParser parserResult = (ResultSimpleParser) parser;
	activity.extraText = parserResult.result;
	activity.messageHandler.sendEmptyMessage(3);
    }
}
