package com.sohu.auto.usedauto.api.column;

import android.content.Context;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * Asks how many messages each column has beyond lastIds; the counts land in the app's pages.
 */
public final class ColumnUpdateRequest extends ApiRequest {
	private final Context context;

	public ColumnUpdateRequest(String cids, String lastIds, Context context) {
		this.context = context;
		setMethod(1);
		setUrl(ApiUrls.COLUMN_UPDATE_URL + "cids=" + cids + "&lastIds=" + lastIds);
	}

	@Override
	public ResponseParser createParser() {
		return new ColumnListResponse(context);
	}
}
