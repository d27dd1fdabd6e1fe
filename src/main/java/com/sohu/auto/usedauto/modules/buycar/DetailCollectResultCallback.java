/*
 * Reports a successful favorite change from the server. It posts the same pair of messages as the
 * logged-out paths of the collect and cancel actions: what 2 with 1 or 0 for the icon, then what 3
 * with the toast text.
 */
package com.sohu.auto.usedauto.modules.buycar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;

final class DetailCollectResultCallback implements ResponseCallback {

    final UsedCarDetailActivity activity;
    private final String action;

    DetailCollectResultCallback(UsedCarDetailActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        // Any action string other than ACTION_ADD is treated as a removal.
        if (action.equals(CarModifyRequest.ACTION_ADD)) {
            activity.messageHandler.sendMessage(activity.messageHandler
                    .obtainMessage(2, 1));
            activity.messageHandler.sendMessage(activity.messageHandler
                    .obtainMessage(3, "收藏成功"));
        } else {
            activity.messageHandler.sendMessage(activity.messageHandler
                    .obtainMessage(2, 0));
            activity.messageHandler.sendMessage(activity.messageHandler
                    .obtainMessage(3, "已取消收藏"));
        }
    }

}
