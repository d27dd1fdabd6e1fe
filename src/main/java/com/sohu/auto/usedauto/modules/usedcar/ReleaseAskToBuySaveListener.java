/*
 * Completes an ask-to-buy submission. It stores the returned id on the CarInfo, keeps a local copy
 * when RequestManager has no user, then replaces the form with ReleaseInfoCompleteActivity.
 */
package com.sohu.auto.usedauto.modules.usedcar;

import android.content.Intent;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.car2.StringResponse;
import com.sohu.auto.usedauto.database.BuyCarDatabase;
import com.sohu.auto.usedauto.model.CarInfo;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.sellcar.ReleaseInfoCompleteActivity;

final class ReleaseAskToBuySaveListener implements ResponseCallback {
    ReleaseAskToBuySaveListener(ReleaseAskTobuyInfoActivity activity, CarInfo askToBuy) {
        this.activity = activity;
        this.askToBuy = askToBuy;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        StringResponse result = (StringResponse) response;
        // Set first, so both the database copy and the "carid" extra carry the new id.
        askToBuy.id = result.result;
        RequestManager manager = RequestManager.getInstance();
        if (manager.getUser() == null) {
            BuyCarDatabase mBCD = BuyCarDatabase.open(activity.activity);
            mBCD.addBrowsingHistory(askToBuy);
        }
        Intent mIn = new Intent(activity, ReleaseInfoCompleteActivity.class);
        // entryFlag 0 sends finish 3 and entryFlag 1 sends finish 2; any other value sends no
        // "finish" extra.
        if (activity.entryFlag == 0) {
            mIn.putExtra("finish", 3);
        }
        if (activity.entryFlag == 1) {
            mIn.putExtra("finish", 2);
        }
        mIn.putExtra("flag", 1);
        mIn.putExtra("carid", askToBuy.id);
        activity.startActivity(mIn);
        // Closes the form after launching the next screen, which removes it from the back stack.
        activity.finish();
        ActivityTransitions.overrideEnter(activity);
    }

    private final CarInfo askToBuy;
    private final ReleaseAskTobuyInfoActivity activity;
}
