/*
 * Reports a finished favorite add or delete request to the detail screen by posting the new
 * collect state and a toast text through its handler.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car.CarModifyRequest;

final class CollectResultCallback implements ResponseCallback {
    /**
     * The action the request carried, compared with ACTION_ADD to pick which message pair to post.
     */
    private final String collectFlag;
    final AskToBuyDetailActivity activity;

    CollectResultCallback(AskToBuyDetailActivity activity,
            String collectFlag) {
        this.activity = activity;
        this.collectFlag = collectFlag;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        // Any value other than ACTION_ADD, such as ACTION_DELETE, is treated as a removal and
        // posts state 0; a null flag throws here.
        if (collectFlag.equals(CarModifyRequest.ACTION_ADD)) {
            activity.handler.sendMessage(activity.handler.obtainMessage(1, 1));
            activity.handler.sendMessage(activity.handler.obtainMessage(2, "收藏成功"));
        }
        else {
            activity.handler.sendMessage(activity.handler.obtainMessage(1, 0));
            activity.handler.sendMessage(activity.handler.obtainMessage(2, "已取消收藏"));
        }
    }

}
