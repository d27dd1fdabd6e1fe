/*
 * Takes one page of used cars from a UserCarsResponse, moves the activity's offset forward and
 * posts a code to BuyCarInfoHandler. With refresh false the page replaces buyCars (code 4). With
 * refresh true it is stored in extraCars and then appended (code 6), or it is reported as the end
 * (code 7).
 */
package com.sohu.auto.usedauto.modules.usedcar;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.UserCarsResponse;

final class BuyCarInfoLoadCallback implements ResponseCallback {

    final BuyCarInfoActivity activity;

    private final boolean refresh;

    BuyCarInfoLoadCallback(BuyCarInfoActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        UserCarsResponse userCarsResponse = (UserCarsResponse) response;
        // An empty page leaves offset unchanged; a 10-row page moves offset 30 to 40.
        if (userCarsResponse.items.size() > 0) {
            activity.offset = (activity.offset + userCarsResponse.items.size());
        }
        if (!refresh) {
            activity.buyCars = userCarsResponse.items;
            activity.handler.sendEmptyMessage(4);
        } else {
            // extraCars must be set before code 6 is sent, because the handler reads it to append.
            activity.extraCars = userCarsResponse.items;
            if (activity.extraCars.size() > 0) {
                activity.handler.sendEmptyMessage(6);
            } else {
                activity.handler.sendEmptyMessage(7);
            }
        }
    }
}
