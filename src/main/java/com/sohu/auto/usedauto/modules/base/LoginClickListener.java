/*
 * OK-button action for login dialogs: it opens CarTongBaoLoginActivity from the activity that owns
 * the dialog, then finishes that activity so it is removed from the back stack.
 */
package com.sohu.auto.usedauto.modules.base;

import android.content.Intent;
import android.view.View;

import com.sohu.auto.usedauto.modules.cartongbao.CarTongBaoLoginActivity;

final class LoginClickListener implements View.OnClickListener {
	final MessageCallback callback;

	LoginClickListener(MessageCallback messagecallback) {
		callback = messagecallback;
	}

	@Override
	public final void onClick(View view) {

		Intent intent = new Intent();
		intent.setClass(callback.activity.activity,
				CarTongBaoLoginActivity.class);
		callback.activity.startActivity(intent);
		callback.activity.finish();// 重新登录
	}
}
