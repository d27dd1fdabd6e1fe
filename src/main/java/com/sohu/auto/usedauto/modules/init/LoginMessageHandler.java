/*
 * Turns the login screen's handler messages into UI actions. Message 0 hides the progress
 * indicator and shows the String carried in obj as a toast; the click listener, error callback and
 * result callback all send it. Message 1 opens the forget-password screen. Message 2 returns the
 * entered username to the caller and closes the page.
 */
package com.sohu.auto.usedauto.modules.init;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;

/**
 * 登录页消息处理
 */
final class LoginMessageHandler implements Handler.Callback {
    private final LoginActivity activity;

    LoginMessageHandler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.loginListener.hideProgress();
                // obj must be a String here, or the cast fails.
                activity.loginListener.showToast((String) msg.obj);
                break;
            case 1:
                //跳转到忘记密码
                Intent intent = new Intent(activity.activity, ForgetPasswordActivity.class);
                activity.activity.startActivity(intent);
                ActivityTransitions.overrideEnter(activity);

                break;
            case 2:
                //返回用户名
                Intent intentUserName = new Intent();
                Bundle bundle = new Bundle();
                // The username is read from the edit text when the message is handled. It goes
                // back to the caller's onActivityResult under the key userName.
                bundle.putString("userName", activity.userNameEdit.getEditText().getText().toString());
                intentUserName.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intentUserName);
                activity.finish();
                AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);

                break;

        }
        // Returning true marks every message as handled, including unknown codes.
        return true;
    }
}
