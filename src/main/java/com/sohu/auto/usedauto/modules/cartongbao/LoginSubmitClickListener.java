/*
 * Validates the login form, checking the user name and then the password. For the first empty
 * field it posts message 0 with the matching error string to the activity's handler. When both are
 * filled, it stores them in the request manager and runs the personal-user check.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.os.Message;
import android.view.View;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;

final class LoginSubmitClickListener implements View.OnClickListener {

    final CarTongBaoLoginActivity activity;

    LoginSubmitClickListener(CarTongBaoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The checks run in order, so with both fields empty only the missing-username message is
        // sent. The text is not trimmed, so a name made only of spaces passes.
        if (activity.userNameEdit.getEditText().getText().toString().equals("")) {
            Message msg = activity.handler.obtainMessage(0,
                    activity.getStringById(R.string.login_no_username));
            activity.handler.sendMessage(msg);
        } else if (activity.passwordEdit.getEditText().getText().toString().equals("")) {
            Message msg = activity.handler.obtainMessage(0,
                    activity.getStringById(R.string.login_no_password));
            activity.handler.sendMessage(msg);
        } else {
            RequestManager.getInstance().setUserId(activity.userNameEdit.getEditText().getText().toString());
            RequestManager.getInstance().setPassword(activity.passwordEdit.getEditText().getText().toString());
            // The credentials are set just before this call, so the check runs with the values
            // typed in.
            CarTongBaoLoginActivity.checkPersonalUser(activity);
        }
    }
}
