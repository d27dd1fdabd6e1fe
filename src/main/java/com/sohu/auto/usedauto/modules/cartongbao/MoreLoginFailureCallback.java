/*
 * When the more screen's login request fails with a non-null error, clears the request manager's
 * user id and password and opens the personal main screen. A null error does nothing.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import com.sohu.auto.http.ErrorCallback;
import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.response.ErrorResult;

final class MoreLoginFailureCallback implements ErrorCallback {

    final CarTongBaoMoreActivity activity;

    MoreLoginFailureCallback(CarTongBaoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(ErrorResult error, RequestHandle requestHandle) {
        if (error != null) {
            // Both credentials are cleared before the screen opens, so none are left in
            // RequestManager.
            RequestManager.getInstance().setUserId(null);
            RequestManager.getInstance().setPassword(null);
            CarTongBaoMoreActivity.openPersonalMainWithFade(activity);
        }
    }
}
