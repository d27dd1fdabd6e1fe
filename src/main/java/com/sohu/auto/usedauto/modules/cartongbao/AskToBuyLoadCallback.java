package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.CarListParser;

/**
 * Callback for successful queries when asking to buy information from a merchant.
 * Advances the query offset, stores the results and informs the activity via
 * handler messages.
 */
final class AskToBuyLoadCallback implements com.sohu.auto.http.ResponseCallback {

    final AskToBuyInfoMerchantActivity activity;
    private final boolean loadMore;

    AskToBuyLoadCallback(AskToBuyInfoMerchantActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        CarListParser parser = (CarListParser) response;
        if (parser.cars.size() > 0) {
            // start is kept as a decimal string and advances by the cars received: "20" plus 10
            // cars gives "30". A non-numeric start throws NumberFormatException.
            activity.queryParams.start = new StringBuilder(String.valueOf(Integer.parseInt(activity.queryParams.start) + parser.cars.size())).toString();
        }
        // A refresh replaces dataList; load-more keeps only the new page in mMerchantList. An
        // empty page posts 5 or 7 instead.
        if (!loadMore) {
            activity.dataList = parser.cars;
            if (activity.dataList.size() > 0) {
                activity.handler.sendEmptyMessage(0);
            } else {
                activity.handler.sendEmptyMessage(5);
            }
        } else {
            activity.mMerchantList = parser.cars;
            if (activity.mMerchantList.size() > 0) {
                activity.handler.sendEmptyMessage(6);
            } else {
                activity.handler.sendEmptyMessage(7);
            }
        }
    }
}
