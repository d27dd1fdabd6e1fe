/*
 * On a click of the login screen's button, reuses a saved personal user id and password if both
 * are non-empty. In that case it loads them into the request manager and starts the personal-user
 * request. Otherwise it goes straight to the personal main screen with a fade.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.view.View;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;

final class LoginButtonClickListener implements View.OnClickListener {

    final CarTongBaoLoginActivity activity;

    LoginButtonClickListener(CarTongBaoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Both stored values must be non-empty; a saved id with an empty password takes the else
        // branch.
        if (!PreferenceStore.getInstance(activity.activity).getString("userid_person").equals("")
                && !PreferenceStore.getInstance(activity.activity).getString("password_person")
                        .equals("")) {
            RequestManager.getInstance()
                    .setUserId(
                            PreferenceStore.getInstance(activity.activity).getString(
                                    "userid_person"));
            RequestManager.getInstance().setPassword(
                    PreferenceStore.getInstance(activity.activity).getString(
                            "password_person"));
            // The credentials are put into RequestManager first, so they are in place when
            // requestPersonalUser runs.
            CarTongBaoLoginActivity.requestPersonalUser(activity);
        } else {
            CarTongBaoLoginActivity.openPersonalMainWithFade(activity);
        }
    }
}
