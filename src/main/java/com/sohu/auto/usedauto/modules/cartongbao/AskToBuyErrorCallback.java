/*
 * Turns a failed ask-to-buy list request into handler messages for AskToBuyInfoMerchantActivity.
 * The messages depend on the error code and on whether the request was a load-more or a refresh. A
 * null error sends nothing.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.response.ErrorResult;

/**
 * ErrorCallback for AskToBuyInfoMerchantActivity asynchronous requests.
 * Determines appropriate handler messages based on error codes and refresh/load-more mode.
 */
final class AskToBuyErrorCallback implements com.sohu.auto.http.ErrorCallback {

    final AskToBuyInfoMerchantActivity activity;
    /**
     * True for a load-more page request, false for a first load or refresh.
     */
    private final boolean loadMore;

    AskToBuyErrorCallback(AskToBuyInfoMerchantActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle handle) {
        if (error != null) {
            // Code 100005 on load-more sends only 7, which AskToBuyMessageHandler answers with the
            // no-more-information toast. Every other combination first sends 1 with the error
            // text, then 2 or 5.
            if (error.getCode() == 100005) {
                if (loadMore) {
                    activity.handler.sendEmptyMessage(7);
                } else {
                    activity.handler.sendMessage(activity.handler.obtainMessage(1, error.getMessage()));
                    activity.handler.sendEmptyMessage(2);
                }
            } else if (loadMore) {
                activity.handler.sendMessage(activity.handler.obtainMessage(1, error.getMessage()));
                activity.handler.sendEmptyMessage(2);
            } else {
                activity.handler.sendMessage(activity.handler.obtainMessage(1, error.getMessage()));
                activity.handler.sendEmptyMessage(5);
            }
        }
    }
}
