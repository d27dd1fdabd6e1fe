/*
 * Debounced click action that logs an analytics event and then adds the current dealer to the
 * favourites. With no auth service, it writes to the local favourite store and updates the screen
 * itself through the activity handler. Otherwise it passes the add to
 * CheapCarDetailActivity.submitCollect.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class CollectClickAction extends DebouncedOnClickListener {

	final CheapCarDetailActivity activity;
	
	CollectClickAction(CheapCarDetailActivity cheapCarDetailActivity) {
		this.activity = cheapCarDetailActivity;
	}

	@Override
	public void onDebouncedClick() {
		
		MobclickAgent.onEvent(activity.activity, "cheap_car_detail_collect", "button");
		if (RequestManager.getInstance().getAuthService() == null) {
			// 未登录时加入本地收藏夹
			activity.favoriteStore.addFavorite(activity.dealerInfo);
			// Message 7 with 1 marks the icon as collected, and message 5 then toasts the success
			// text.
			activity.handler.sendMessage(activity.handler.obtainMessage(7, 1));
			activity.handler.sendMessage(activity.handler.obtainMessage(5, "收藏成功"));
		} else {
			CheapCarDetailActivity.submitCollect(activity, CarModifyRequest.TYPE_SECOND, CarModifyRequest.ACTION_ADD);
		}
	}
}
