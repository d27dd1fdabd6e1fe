/*
 * Pull-to-refresh and load-more both stamp the list's last-updated label with the current time and
 * then reload through the activity.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.text.format.DateUtils;

import com.sohu.auto.usedauto.modules.base.view.pullview.PullRefreshListener;

final class AskToBuyRefreshListener implements PullRefreshListener {
	final AskToBuyInfoMerchantActivity activity;

	AskToBuyRefreshListener(AskToBuyInfoMerchantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		System.out.println("OnRefreshListener");
		this.activity.listView.setLastUpdatedLabel(DateUtils.formatDateTime(this.activity.activity, System.currentTimeMillis(), 524305));
		// The false argument here, against true in onLoadMore, is the only difference between the
		// two callbacks.
		this.activity.loadData(false);
	}

	@Override
	public final void onLoadMore() {
		System.out.println("OnRefreshListener");
		this.activity.listView.setLastUpdatedLabel(DateUtils.formatDateTime(this.activity.activity, System.currentTimeMillis(), 524305));
		this.activity.loadData(true);
	}
}
