/*
 * Finishes a car release once the server returns the new car id: it stores the id on the pending
 * car, keeps a local copy for users who are not logged in, opens ReleaseInfoCompleteActivity and
 * closes the upload screens.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.content.Intent;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.database.SellBuyDbHelper;
import com.sohu.auto.usedauto.detail.ResultStringParser;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;

final class CarReleaseCallback implements ResponseCallback {
    final UploadPicActivity activity;

    CarReleaseCallback(UploadPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(ResponseParser result) {
        // The cast requires a ResultStringParser; its result string is taken as the new car id.
        String carid = ((ResultStringParser) result).result;

        activity.usedCar.id = carid;
        // 如果该用户没有登录，则保存卖车消息至数据库
        if (activity.picPaths.size() > 0 && RequestManager.getInstance().getUser() == null) {
            activity.usedCar.picUrl = activity.picPaths.get(0);
            // saveIfAbsent keeps a repeated release from adding the same car twice.
            SellBuyDbHelper.getInstance(activity.activity).saveIfAbsent(activity.usedCar);
        }

        Intent intent1 = new Intent(activity, ReleaseInfoCompleteActivity.class);
        intent1.putExtra("carid", carid);
        intent1.putExtra("finish", activity.finishFlag);
        // Flag 0 goes with the carid extra; SubmitPicAction opens the same screen without carid or
        // flag.
        intent1.putExtra("flag", 0);
        activity.startActivity(intent1);
        ActivityTransitions.overrideEnter(activity);
        // Called after starting the next screen so the new activity is already launched when the
        // upload screens close.
        UploadPicActivity.closeAllActivities();
    }
}
