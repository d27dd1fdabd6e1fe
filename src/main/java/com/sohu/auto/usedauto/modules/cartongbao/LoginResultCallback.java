/*
 * Handles the login response. Status 0 saves the typed username and password to preferences,
 * builds a SettingsUtil from the current request token, and then runs requestLogin and the dealer
 * check. Any other status clears the user id and token and posts an error message.
 */
package com.sohu.auto.usedauto.modules.cartongbao;

import android.os.Message;

import com.sohu.auto.response.ResponseParser;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.http.ResponseCallback;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.api.ResultStatusParser;
import com.sohu.auto.usedauto.common.SettingsUtil;

final class LoginResultCallback implements ResponseCallback {

	final CarTongBaoLoginActivity activity;

	LoginResultCallback(CarTongBaoLoginActivity carTongBaoLoginActivity) {
		this.activity = carTongBaoLoginActivity;
	}

	@Override
	public void onResponse(final ResponseParser response) {
		ResultStatusParser mLResponse = (ResultStatusParser) response;
		if (mLResponse.status == 0) {
			// The credentials are read from the edit fields when the response arrives, so they
			// hold whatever text is in the fields at that moment.
			PreferenceStore.getInstance(activity.activity).put("userid_dealer",
					activity.userNameEdit.getEditText().getText().toString());
			PreferenceStore.getInstance(activity.activity).put("password_dealer",
					activity.passwordEdit.getEditText().getText().toString());
			activity.app.dataManager = new SettingsUtil(activity.activity, RequestManager.getInstance()
					.getToken());
			activity.requestLogin();
			CarTongBaoLoginActivity.checkDealer(activity);
		} else {
			// Clearing both the user id and the token stops a failed login from leaving
			// credentials on the shared RequestManager.
			RequestManager.getInstance().setUserId(null);
			RequestManager.getInstance().setToken(null);
			final Message msg = activity.handler.obtainMessage(0,
					"用户名或密码错误");
			activity.handler.sendMessage(msg);
		}
	}
}
