/*
 * Removes the shown car from favorites. Without a logged-in account it deletes the local favorite
 * record and posts the result to the handler itself. Otherwise it sends a delete request through
 * sendCollectRequest.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;
import com.umeng.analytics.MobclickAgent;

final class CancelCollectClick extends DebouncedOnClickListener {
    final AskToBuyDetailActivity activity;

    CancelCollectClick(AskToBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick() {
        MobclickAgent.onEvent(activity.activity, "ask_to_buy_detail_cancel_collect", "button");
        if (RequestManager.getInstance().getAccount() == null) {
            activity.favoriteDao.removeFavorite(activity.carDetail);
            // Message 1 with object 0 marks the car as not collected, and message 2 carries the
            // toast text; both are handled later on the handler's thread.
            activity.handler.sendMessage(activity.handler.obtainMessage(1, 0));
            activity.handler.sendMessage(activity.handler.obtainMessage(2, "已取消收藏"));
        }
        else {
            AskToBuyDetailActivity.sendCollectRequest(activity, CarModifyRequest.TYPE_THIRD,
                    CarModifyRequest.ACTION_DELETE);
        }
    }
}
