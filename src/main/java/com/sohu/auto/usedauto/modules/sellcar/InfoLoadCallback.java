/*
 * Handles a successful car search for the info screen. It either replaces the list on a fresh load
 * or supplies the next page when loadMore is set. It advances the search start offset, then posts
 * the matching code to the handler.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.CarSearchResponse;

final class InfoLoadCallback implements ResponseCallback {
    /**
     * True when this response is a further page rather than a fresh load.
     */
    private final boolean loadMore;
    final AskToBuyInfoActivity activity;

    InfoLoadCallback(AskToBuyInfoActivity activity,
            boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        // The cast assumes the request was parsed as a CarSearchResponse.
        CarSearchResponse result = (CarSearchResponse) response;

        activity.total = result.total;
        if (!loadMore) {
            activity.buyCars = result.items;
        }
        activity.total = result.total;

        // Example of the paging offset: a start of "20" with 10 items received becomes "30". The
        // start value must hold a decimal integer, or parseInt throws.
        if (result.items.size() > 0) {
            // Advance the start by the number of items received
            activity.searchCar.start = ""
                    + (Integer.parseInt(activity.searchCar.start) + result.items.size());

            if (!loadMore) {
                activity.buyCars = result.items;
                activity.handler.sendEmptyMessage(4);
            }
            else {
                activity.carList = result.items;
                if (activity.carList.size() > 0) {
                    activity.handler.sendEmptyMessage(6);
                }
                else {
                    activity.handler.sendEmptyMessage(7);
                }
            }
        }
        else {
            // An empty first load posts 5 for the empty view, while an empty further page posts 7
            // for the no-more toast.
            if (!loadMore) {
                activity.handler.sendEmptyMessage(5);
            }
            else {
                activity.handler.sendEmptyMessage(7);
            }
        }
    }
}
