/*
 * Handler callback for ForgetPasswordActivity: message 0 shows a dialog saying the new password
 * cannot be empty, with an OK button handled by EmptyPasswordDialogListener. Other codes are
 * ignored, and returning false lets the Handler's own handleMessage run too.
 */
package com.sohu.auto.usedauto.modules.init;

import android.os.Handler;
import android.os.Message;

import com.sohu.auto.usedauto.modules.base.dialog.ThreeButtonDialog;

final class ForgetPasswordCallback implements Handler.Callback {
	final ForgetPasswordActivity activity;

	ForgetPasswordCallback(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			ThreeButtonDialog.create(activity.activity).setMessage("新密码不能为空！").setOkButton("确定",new EmptyPasswordDialogListener(this)).show();
			break;
		default:
			break;
		}
		return false;
	}
}
