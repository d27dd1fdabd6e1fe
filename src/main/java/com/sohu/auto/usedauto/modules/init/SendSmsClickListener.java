/*
 * Click listener on the forget-password screen that passes the new password to the device's SMS
 * app. When the field is empty it posts message 0 to the activity's handler. Otherwise it builds a
 * view intent to a fixed number, with the entered text as the message body.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 发送短信 页面转向的忘记密码点击事件
 */
final class SendSmsClickListener implements View.OnClickListener {

    private final ForgetPasswordActivity activity;

    SendSmsClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.newPasswordEdit.getEditText().getText().toString().equals("")) {
            activity.handler.sendEmptyMessage(0);
        } else {
            Uri smsToUri = Uri.parse("smsto://1069000000000");
            Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
            intent.putExtra("address", "1069000000000");
            intent.putExtra("sms_body", activity.newPasswordEdit.getEditText().getText().toString());
            intent.setType("vnd.android-dir/mms-sms");
            activity.startActivity(intent);
        }
    }
}
