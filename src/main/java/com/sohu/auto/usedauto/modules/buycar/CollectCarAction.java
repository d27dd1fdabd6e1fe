/*
 * Debounced collect click. Without a login token, the car is added to the local favoriteStore and
 * handler4 is notified at once. With a token, the activity's requestCarOperation sends an add
 * operation instead.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * @des  点击收藏按钮触发的事件，收藏二手车
 */
final class CollectCarAction extends DebouncedOnClickListener {
	
	final BaseUsedCarDetailActivity activity;
	
	CollectCarAction(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDebouncedClick() {
		System.out.println("收藏");
		if (RequestManager.getInstance().getToken() == null) {
			activity.favoriteStore.addFavorite(activity.carInfo);
			// These two messages match what CollectResultCallback sends after a server-side add,
			// so both paths update the screen the same way.
			activity.handler4.sendMessage(activity.handler4.obtainMessage(
					2, 1));

			activity.handler4.sendMessage(activity.handler4.obtainMessage(
					3, "收藏成功"));
		} else {
			activity.requestCarOperation(CarModifyRequest.TYPE_FIRST, CarModifyRequest.ACTION_ADD);
		}
	}

}
