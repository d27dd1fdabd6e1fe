/*
 * Base activity that ties each subclass into the shared RequestManager singleton. On create, on
 * activity result and on resume it installs this screen's LoadingPresenter as error and
 * download-error listener, so the screen most recently brought forward receives request errors. On
 * resume it calls requestLogin when the manager reports logged in but holds no session. The login
 * callbacks post to handler, whose MessageCallback shows the dialogs. User id and password are
 * kept across recreation through the saved-instance bundle.
 */
package com.sohu.auto.usedauto.modules.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;

import com.sohu.auto.http.RequestHandle;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.UsedAutoApplication;
import com.sohu.auto.usedauto.api.login.LoginRequest;
import com.sohu.auto.usedauto.ui.LoadingPresenter;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

/**
 * Activity的基类，加入登录相关的逻辑，在onActivityResult和onResume中加入登录逻辑
 */
public class BaseActivity extends Activity {

	/**
	 * Both activity and context point at this instance once onCreate has run and are null before
	 * it, so getStringById must not be called earlier.
	 */
	public Context activity = null;

	public Context context = null;

	public UsedAutoApplication app;

	public LoadingPresenter loginListener = null;

	/**
	 * Bound to the looper of the thread that constructs the activity; the login callbacks post
	 * messages here so MessageCallback shows the dialog on that thread.
	 */
	Handler handler = new Handler(new MessageCallback(this));

	/**
	 * Returns null when there is no intent or the key is absent.
	 */
	public final Serializable getSerializableArg(String argKey) {
		Serializable result = null;
		if (getIntent() != null) {
			result = getIntent().getSerializableExtra(argKey);
		}
		return result;
	}

	public final String getStringById(int id) {

		return this.activity.getResources().getString(id);
	}

	public final void requestLogin() {
		// The response and failure handlers both hold this activity and report failures through
		// handler as message 1.
		RequestHandle request = new RequestHandle(new LoginRequest(),
				new LoginResponseHandler(this), new LoginFailureHandler(this),
				loginListener, (byte) 0);
		RequestManager.getInstance().send(request);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Reinstalled after returning from another activity, which may have registered its own
		// listener on the shared manager.
		RequestManager.getInstance().setErrorCallback(loginListener);
		RequestManager.getInstance().setDownloadErrorListener(loginListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		loginListener = new LoadingPresenter(this);

		activity = (Context) this;
		context = (Context) this;
		app = (UsedAutoApplication) getApplicationContext();
		RequestManager.getInstance().setErrorCallback(loginListener);
		RequestManager.getInstance().setDownloadErrorListener(loginListener);

		// Restores the credentials written by onSaveInstanceState; each one is set only when
		// present, so a bundle without them leaves the manager unchanged.
		if (savedInstanceState != null) {
			if (savedInstanceState.getString("userid") != null) {
				RequestManager.getInstance().setUserId(
						savedInstanceState.getString("userid"));
			}
			if (savedInstanceState.getString("password") != null) {
				RequestManager.getInstance().setPassword(
						savedInstanceState.getString("password"));
			}
		}
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		RequestManager.getInstance().setErrorCallback(loginListener);
		RequestManager.getInstance().setDownloadErrorListener(loginListener);
		// 已登录但会话丢失时重新登录
		if (RequestManager.getInstance().isLoggedIn()) {
			if (RequestManager.getInstance().getSession() == null) {
				requestLogin();
			}
		}
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Credentials are written only when a user id is known; the password is stored alongside
		// it even if it is null.
		if (RequestManager.getInstance().getUserId() != null) {
			outState.putString("userid", RequestManager.getInstance()
					.getUserId());
			outState.putString("password", RequestManager.getInstance()
					.getPassword());
		}
		super.onSaveInstanceState(outState);
	}
}
