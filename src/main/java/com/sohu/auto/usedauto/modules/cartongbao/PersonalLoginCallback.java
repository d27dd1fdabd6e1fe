/*
 * Handles the login reply and, on either branch, ends by opening the personal main screen with a
 * fade. Status 0 first builds the app's SettingsUtil for the current user key and then calls
 * requestLogin; any other status clears the user id and password in RequestManager before leaving.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.usedauto.api.ResultStatusParser;
import com.sohu.auto.usedauto.common.SettingsUtil;

final class PersonalLoginCallback implements ResponseCallback {

    final CarTongBaoLoginActivity activity;

    PersonalLoginCallback(CarTongBaoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ResponseParser response) {
        ResultStatusParser loginResp = (ResultStatusParser) response;
        if (loginResp.status == 0) {
            activity.app.dataManager = new SettingsUtil(activity.activity,
                    RequestManager.getInstance().getUserKey());
            activity.requestLogin();
            CarTongBaoLoginActivity.openPersonalMainWithFade(activity);
        } else {
            RequestManager.getInstance().setUserId(null);
            RequestManager.getInstance().setPassword(null);
            CarTongBaoLoginActivity.openPersonalMainWithFade(activity);
        }
    }
}
