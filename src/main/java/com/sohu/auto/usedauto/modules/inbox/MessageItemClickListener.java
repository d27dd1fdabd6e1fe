/*
 * Opens a tapped inbox message in MessageDetailActivity and marks the message read.
 */
package com.sohu.auto.usedauto.modules.inbox;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.model.CarListing;
import com.sohu.auto.usedauto.model.PageResult;

final class MessageItemClickListener implements AdapterView.OnItemClickListener {
  final InboxActivity activity;

  MessageItemClickListener(final InboxActivity activity1) {
    this.activity = activity1;
  }

  @Override
  public final void onItemClick(final AdapterView<?> arg0, final View arg1,
      final int arg2, final long arg3) {
    // Reads the same brand list that updateList gives the adapter, so the position arg2 indexes
    // the row that was tapped.
    String brandId = UsedAutoApplication.defaultBrandCodes[0];
    PageResult pageResult = activity.app
        .findCarBrand(brandId);
    CarListing m = (CarListing) pageResult.items.get(arg2);
    // Setting status to 0 changes the in-memory item shown by the list, and markMessageRead stores
    // the read state by id.
    m.status = 0;
    MessageStore.getInstance(activity.activity).markMessageRead(m.id);
    Intent i = new Intent();
    i.setClass(activity.activity, MessageDetailActivity.class);
    // The item's name field is passed as the page URL for MessageDetailActivity.
    i.putExtra("URL", m.name);
    activity.activity.startActivity(i);
  }
}
