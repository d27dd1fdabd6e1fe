/*
 * Debounced click handler that opens InboxActivity from UsedCarActivity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.sohu.auto.usedauto.modules.inbox.InboxActivity;

final class UsedCarInboxAction extends DebouncedOnClickListener {
	final UsedCarActivity activity;

	UsedCarInboxAction(UsedCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		Intent intent = new Intent();
		// The target class is set with the activity's activity field as the context, while the
		// launch itself goes through the activity.
		intent.setClass(activity.activity, InboxActivity.class);
		activity.startActivity(intent);
	}
}
