/*
 * Adds the current car to favorites on a debounced click, after logging a Umeng event. Its
 * branching mirrors CancelCollectCarAction.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class DetailCollectCarAction extends DebouncedOnClickListener {

    final UsedCarDetailActivity activity;

    DetailCollectCarAction(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        System.out.println("收藏");
        MobclickAgent.onEvent(activity.activity, "used_car_detail_collect", "button");
        // With no logged-in user, the change stays in the local favorite store and the icon and
        // toast messages go out at once. Otherwise modifyCar is called with the add action and
        // nothing is posted here.
        if (RequestManager.getInstance().getUser() == null) {
            activity.favoriteDb.addFavorite(activity.usedCar);
            activity.messageHandler.sendMessage(activity.messageHandler
                    .obtainMessage(2, 1));
            activity.messageHandler.sendMessage(activity.messageHandler
                    .obtainMessage(3, "收藏成功"));
        } else {
            UsedCarDetailActivity.modifyCar(activity, CarModifyRequest.TYPE_FIRST,
                    CarModifyRequest.ACTION_ADD);
        }
    }

}
