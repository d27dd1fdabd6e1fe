/*
 * Removes the current car from favorites on a debounced click, after logging a Umeng event. With
 * no logged-in user, the local favorite store is updated and the screen is told at once. Otherwise
 * the server is asked through modifyCar.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class CancelCollectCarAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    CancelCollectCarAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        System.out.println("取消收藏");
        MobclickAgent.onEvent(activity.activity, "used_car_detail_cancel_collect", "button");
        if (RequestManager.getInstance().getUser() == null) {
            activity.favoriteDb.removeFavorite(activity.usedCar);
            // What 2 carries the Integer 0, which DetailMessageHandler casts and passes to
            // updateCollectIcon. What 3 carries the toast text.
            activity.messageHandler.sendMessage(activity.messageHandler
                    .obtainMessage(2, 0));
            activity.messageHandler.sendMessage(activity.messageHandler
                    .obtainMessage(3, "已取消收藏"));
        } else {
            // On this path no message is posted here. The icon and toast are left to whatever
            // handles the delete request.
            UsedCarDetailActivity.modifyCar(activity, CarModifyRequest.TYPE_FIRST,
                    CarModifyRequest.ACTION_DELETE);
        }
    }

}
