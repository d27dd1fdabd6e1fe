/*
 * Debounced click action that logs an analytics event and then removes the current dealer from the
 * favourites. With no auth service, it edits the local favourite store and updates the screen
 * itself through the activity handler. Otherwise it passes the delete to
 * CheapCarDetailActivity.submitCollect.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class CancelCollectClickAction extends DebouncedOnClickListener {

	final CheapCarDetailActivity activity;
	
	CancelCollectClickAction(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public void onDebouncedClick() {
		
		MobclickAgent.onEvent(activity.activity, "cheap_car_detail_cancel_collect", "button");
		if (RequestManager.getInstance().getAuthService() == null) {
			// 未登录时将本地收藏夹数据删除
			activity.favoriteStore.removeFavorite(activity.dealerInfo);
			// Message 7 with 0 switches the collect icon back to not collected, and message 5 then
			// toasts the confirmation text.
			activity.handler.sendMessage(activity.handler.obtainMessage(7, 0));
			activity.handler.sendMessage(activity.handler.obtainMessage(5, "已取消收藏"));
		} else {
			CheapCarDetailActivity.submitCollect(activity, CarModifyRequest.TYPE_SECOND, CarModifyRequest.ACTION_DELETE);
		}
	}
}
