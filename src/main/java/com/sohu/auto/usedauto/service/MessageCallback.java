/*
 * Handles the column-list response for one brand requested by RefreshCallback. It takes the first
 * page of the response and notifies each non-null listing in it, then saves every page to
 * MessageStore. It puts the new listings ahead of the brand's cached ones in the application and
 * resets that brand's total to 0. Finally it persists the brand and tells the registered
 * serviceCallback to refresh.
 */
package com.sohu.auto.usedauto.service;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.api.column.ColumnListResponse;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.model.CarListing;
import com.sohu.auto.usedauto.model.PageResult;

import java.util.List;

final class MessageCallback implements ResponseCallback {
	final AlarmManagerBroadcastReceiver receiver;
	
	MessageCallback(AlarmManagerBroadcastReceiver receiver) {
		this.receiver = receiver;
	}
	
	@Override
	public final void onResponse(ResponseParser responseParser) {
		ColumnListResponse listResponse = (ColumnListResponse)responseParser;
		List<PageResult> messages = listResponse.columns;
		// Only the first page's title and items drive notifications and merging. An empty columns
		// list throws IndexOutOfBoundsException here.
		String brandName = messages.get(0).title;
		for(CarListing brand : messages.get(0).items) {
			if(brand == null) {
				continue;
			}
			
			// Each listing cancels the previous notification before showing its own, so only the
			// last one stays visible.
			receiver.notificationManager.cancel(R.string.notify_id);
			String title = "";
			// The title depends on which default brand code this is; any other name leaves the
			// title empty.
			if (brandName.equals(UsedAutoApplication.defaultBrandCodes[0])){
				title = "重要通知";
			} else if (brandName.equals(UsedAutoApplication.defaultBrandCodes[1])){
				title = "搜狐车讯";
			} else if (brandName.equals(UsedAutoApplication.defaultBrandCodes[2])){
				title = "养车贴士";
			}
			// selectedOrigin counts unread items, and showNotification reads it to choose the
			// notification form. For example, starting from 0, the first listing makes it 1
			// (detail form) and the second makes it 2 (count form).
			receiver.app.selectedOrigin++;
			receiver.context.getResources().getString(R.string.app_name);
			receiver.showNotification(title, brand,brandName);
		}
		
		for (PageResult message : messages) {
			MessageStore.getInstance(receiver.context).saveMessages(message); 
		}
		
		// The brand's existing items are appended after the new ones, so the merged list, with new
		// items first, replaces the cached list.
		for (CarListing carItem : receiver.app.findCarBrand(brandName).items) {
			messages.get(0).items.add(carItem);
		}

		receiver.app.findCarBrand(brandName).items = messages.get(0).items;
		receiver.app.findCarBrand(brandName).total = 0;
		
		MessageStore.getInstance(receiver.context).updateSubjectCount(receiver.app.findCarBrand(brandName));
		// The listener is called only when the brand matches one of the three default codes.
		if(receiver.app.serviceCallback != null) {
			if(brandName.equals(UsedAutoApplication.defaultBrandCodes[0])) {
				receiver.app.serviceCallback.onUpdated();
			} else if(brandName.equals(UsedAutoApplication.defaultBrandCodes[1])) {
				receiver.app.serviceCallback.onUpdated();
			} else if(brandName.equals(UsedAutoApplication.defaultBrandCodes[2])) {
				receiver.app.serviceCallback.onUpdated();
			} 
		}
	}
	
}
