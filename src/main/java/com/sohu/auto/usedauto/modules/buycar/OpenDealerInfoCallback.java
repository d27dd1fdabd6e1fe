/*
 * When a dealer info request succeeds, opens CheapCarDetailActivity after copying three used-car
 * fields into the parsed DealerInfo.
 */
package com.sohu.auto.usedauto.modules.buycar;

import android.content.Intent;

import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.DealerInfoParser;
import com.sohu.auto.usedauto.model.DealerInfo;

final class OpenDealerInfoCallback implements ResponseCallback {

    final UsedCarDetailActivity activity;

    OpenDealerInfoCallback(UsedCarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        DealerInfo info = ((DealerInfoParser) result).info;
        // Here name takes usedCar.city, address takes usedCar.province and id takes
        // usedCar.displacement, replacing the parsed values.
        info.name = activity.usedCar.city;
        info.address = activity.usedCar.province;
        info.id = activity.usedCar.displacement;
        Intent intent = new Intent(
                activity,
                CheapCarDetailActivity.class);
        intent.putExtra("exit", true);
        intent.putExtra("dealerInfo", info);
        // The title extra repeats info.name, so it shows the city value set above. The exit extra
        // is always true.
        intent.putExtra("title", info.name);
        activity.startActivity(intent);
    }
}
