/*
 * Receives the column list requested by FirstStartSelectActivity. For each returned page it copies
 * items and count into the app's page of the same title, creating that page if absent, then saves
 * the page through MessageStore.
 */
package com.sohu.auto.usedauto.modules.init;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.column.ColumnListResponse;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.model.PageResult;

import java.util.List;

final class DealerListCallback implements ResponseCallback {

	final FirstStartSelectActivity activity;

	DealerListCallback(FirstStartSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(ResponseParser resp) {
		ColumnListResponse response = (ColumnListResponse) resp;
		for (PageResult p : (List<PageResult>) response.columns) {
			final PageResult page = activity.app.getOrCreate(p.title);
			page.items = p.items;
			page.count = p.count;
			MessageStore.getInstance(activity.activity).saveMessages(p);
		}
	}
}
