/*
 * Debounced uncollect click that mirrors the collect action. Without a login token, the car is
 * removed from the local favoriteStore and handler4 is notified at once. With a token, the
 * activity sends a delete operation.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * @des 取消收藏二手车
 */
final class UncollectCarAction extends DebouncedOnClickListener {
	UncollectCarAction(BaseUsedCarDetailActivity activity) {
		this.activity = activity;
	}

	final BaseUsedCarDetailActivity activity;

	@Override
	public final void onDebouncedClick() {
		System.out.println("取消收藏");
		if (RequestManager.getInstance().getToken() == null) {
			activity.favoriteStore.removeFavorite(activity.carInfo);
			// These are the same codes and values CollectResultCallback sends after a server-side
			// delete.
			activity.handler4.sendMessage(activity.handler4.obtainMessage(
					2, 0));

			activity.handler4.sendMessage(activity.handler4
					.obtainMessage(3,
							"已取消收藏"));
		} else {
			activity.requestCarOperation(
					CarModifyRequest.TYPE_FIRST, CarModifyRequest.ACTION_DELETE);
		}
	}
}
