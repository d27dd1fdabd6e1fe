/*
 * Handles the login response for ReleaseInfoCompleteActivity. Status 0 saves the typed user name
 * and password in PreferenceStore, builds a SettingsUtil for the account, posts 0 and calls
 * requestLogin. Any other status clears the credentials on RequestManager and posts 2 with an
 * error text for ReleaseInfoHandler to show as a toast.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Message;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.response.ApiResult;
import com.sohu.auto.usedauto.api.ResultStatusParser;
import com.sohu.auto.usedauto.common.SettingsUtil;

final class LoginResultCallback implements ResponseCallback {
    final ReleaseInfoCompleteActivity activity;

    LoginResultCallback(ReleaseInfoCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(ApiResult result) {
        // The cast assumes the request produced a ResultStatusParser; any other ApiResult type
        // throws ClassCastException.
        ResultStatusParser loginResponse = (ResultStatusParser) result;
        int status = loginResponse.status;
        if (status == 0) {
            PreferenceStore.getInstance(activity.activity).putString("userid_person", activity.userNameEdit.getText().toString());
            PreferenceStore.getInstance(activity.activity).putString("password_person",
                    activity.passwordEdit.getText().toString());
            activity.app.dataManager = new SettingsUtil(activity.activity,
                    RequestManager.getInstance().getAccount());
            // Message 0 matches case 0 of ReleaseInfoHandler, which sends the BuyCarRequest, so it
            // is posted only after the account data is in place.
            activity.handler.sendEmptyMessage(0);
            activity.requestLogin();

        } else {
            // Clearing both values undoes what LoginSubmitListener set before the request.
            RequestManager.getInstance().setUserName((String) null);
            RequestManager.getInstance().setPassword((String) null);
            Message msg = activity.handler.obtainMessage(2,
                    "\u7528\u6237\u540D\u6216\u5BC6\u7801\u9519\u8BEF");
            activity.handler.sendMessage(msg);
        }

    }
}
