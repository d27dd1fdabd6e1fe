/*
 * Takes a parsed dealer response for a tapped list item and stamps the item's name and id onto the
 * fetched DealerInfo. It then opens CheapCarDetailActivity with that info, the item's name as
 * title and exit set to true.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.model.DealerInfo;
import com.sohu.auto.usedauto.modules.buycar.CheapCarDetailActivity;
import com.sohu.auto.usedauto.api.DealerInfoParser;

final class MyCollectCheapCarOpener implements ResponseCallback {

    final MyCollectActivity activity;
    private final DealerInfo cheapCar;

    MyCollectCheapCarOpener(final MyCollectActivity activity, final DealerInfo cheapCar) {
        this.activity = activity;
        this.cheapCar = cheapCar;
    }

    @Override
    public void onResponse(final ResponseParser response) {
        final DealerInfoParser dealerInfoResponse = (DealerInfoParser) response;
        // The response's info is used directly, so it must be non-null or the next line throws
        // NullPointerException.
        final DealerInfo dealerInfo = dealerInfoResponse.info;
        // The fetched info takes name and id from the list item, which override whatever
        // the response holds.
        dealerInfo.name = cheapCar.name;
        dealerInfo.id = cheapCar.id;

        final Intent intent = new Intent(activity, CheapCarDetailActivity.class);
        intent.putExtra("exit", true);
        intent.putExtra("title", cheapCar.name);
        intent.putExtra("dealerInfo", dealerInfo);

        activity.startActivity(intent);
    }
}
