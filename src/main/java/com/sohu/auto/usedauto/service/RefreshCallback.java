/*
 * Handles the reply to the sync update request. It marks the application loaded and rewrites every
 * brand from app.carBrandList into MessageStore. For each brand with a positive total, it issues a
 * column-list request answered by MessageCallback. The response object itself is not read; the
 * brand list in the application supplies the data.
 */
package com.sohu.auto.usedauto.service;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.column.ColumnListRequest;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.model.PageResult;
import com.sohu.auto.http.RequestManager;

import java.util.List;

final class RefreshCallback implements ResponseCallback {
	final AlarmManagerBroadcastReceiver receiver;
	
	RefreshCallback(AlarmManagerBroadcastReceiver receiver) {
		this.receiver = receiver;
	}
	
	@Override
	public void onResponse(ResponseParser responseParser) {
		receiver.app.loaded = true;
		
		//刷新品牌列表
		List<PageResult> pageResults = receiver.app.carBrandList;

		// All subjects are cleared first, so after the loop the store holds exactly the current
		// brand list.
		MessageStore.getInstance(receiver.context).deleteAllSubjects();
		
		for (PageResult carBrand : pageResults) {
			MessageStore.getInstance(receiver.context).saveSubject(carBrand);
			// 获取更新过的品牌信息
			if (carBrand.total > 0) {
				String brandName = carBrand.title;
				int count = receiver.app.findCarBrand(brandName).count;
				int total = receiver.app.findCarBrand(brandName).total;
				
				// count and total are sent as decimal strings; for example, count 20 and total 3
				// become "20" and "3".
				RequestManager.getInstance().execute(new ColumnListRequest(brandName, new StringBuilder(String.valueOf(count)).toString(), new StringBuilder(String.valueOf(total)).toString()), new MessageCallback(receiver), null, null);
			}
		}
	}
	
}
