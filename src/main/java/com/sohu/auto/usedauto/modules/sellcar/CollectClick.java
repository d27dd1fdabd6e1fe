/*
 * Adds the shown car to favorites, mirroring the cancel path. Without an account it writes the
 * local favorite store and posts the state change directly; with an account it sends an add
 * request to the server.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class CollectClick extends DebouncedOnClickListener {
    final AskToBuyDetailActivity activity;

    CollectClick(AskToBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        MobclickAgent.onEvent(activity.activity, "ask_to_buy_detail_collect", "button");

        // Without an account the favorite is kept locally
        if (RequestManager.getInstance().getAccount() == null) {
            activity.favoriteDao.addFavorite(activity.carDetail);
            // Object 1 is the collected state that message 1 hands to updateCollectButton; the
            // toast text follows as message 2.
            activity.handler.sendMessage(activity.handler.obtainMessage(1, 1));
            activity.handler.sendMessage(activity.handler.obtainMessage(2, "收藏成功"));
        }
        else {
            AskToBuyDetailActivity.sendCollectRequest(activity, CarModifyRequest.TYPE_THIRD,
                    CarModifyRequest.ACTION_ADD);
        }
    }
}
