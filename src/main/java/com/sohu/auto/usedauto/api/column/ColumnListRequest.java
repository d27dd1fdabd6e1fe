package com.sohu.auto.usedauto.api.column;

import com.sohu.auto.response.ApiRequest;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ApiUrls;

/**
 * Fetches, for each message column, up to counts messages from id lastIds down, newest first
 * (0 = the newest; comma-separated, in the order of cids).
 */
public final class ColumnListRequest extends ApiRequest {
	public ColumnListRequest(String cids, String lastIds, String counts) {
		setMethod(1);
		setUrl(ApiUrls.COLUMN_LIST_URL + "cids=" + cids + "&lastIds=" + lastIds + "&counts=" + counts);
	}

	@Override
	public ResponseParser createParser() {
		return new ColumnListResponse(null);
	}
}
