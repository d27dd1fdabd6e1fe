/*
 * Checks the login form of ReleaseInfoCompleteActivity and starts the login. An empty user name is
 * reported first, then an empty password, each as message 2 with a string resource, so only one
 * problem shows per tap. When both are filled, the credentials go onto the RequestManager
 * singleton before ReleaseInfoCompleteActivity.requestUser runs.
 */
package com.sohu.auto.usedauto.modules.sellcar;

import android.os.Message;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

final class LoginSubmitListener extends DebouncedOnClickListener {
    final ReleaseInfoCompleteActivity activity;
    
    LoginSubmitListener(ReleaseInfoCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDebouncedClick() {
        // Only exactly empty text counts here; a field holding only spaces passes.
        if (activity.userNameEdit.getText().toString().equals("")) {
            Message msg = activity.handler.obtainMessage(2,
                    activity.getStringById(R.string.login_no_username));
            activity.handler.sendMessage(msg);
        } else if (activity.passwordEdit.getText().toString().equals("")) {
            Message msg = activity.handler.obtainMessage(2,
                    activity.getStringById(R.string.login_no_password));
            activity.handler.sendMessage(msg);
        } else {
            RequestManager.getInstance().setUserName(activity.userNameEdit.getText().toString());
            RequestManager.getInstance().setPassword(activity.passwordEdit.getText().toString());
            ReleaseInfoCompleteActivity.requestUser(activity);
        }
    }
}
