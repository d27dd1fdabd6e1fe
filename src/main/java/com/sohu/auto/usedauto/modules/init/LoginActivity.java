/*
 * Personal login screen with an underlined forgot-password link, a user-name field prefilled with
 * the saved personal user id, a password field, login and register buttons, and a title bar with
 * cancel. login() sends a LoginRequest whose result and error go to LoginResultCallback and
 * LoginErrorCallback. The back key finishes the screen and records an exit animation pair in
 * AnimState.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.PreferenceStore;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.api.login.LoginRequest;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.view.EditTextClearView;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

public class LoginActivity extends BaseActivity {
	// 输入框
	EditTextClearView userNameEdit, passwordEdit;
	/**
	 * Messages posted here are handled by LoginMessageHandler.
	 */
	Handler handler = new Handler(new LoginMessageHandler(this));
	private Button loginButton;
	private Button registerButton;
	private TextView forgetPasswordView;

	final void login() {
		// The request takes no arguments, so this method reads nothing from the edit fields.
		RequestManager.getInstance().login(new LoginRequest(),
				new LoginResultCallback(this), new LoginErrorCallback(this), loginListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置为无title

		setContentView(R.layout.activity_login);

		final Context context = activity;

		forgetPasswordView = (TextView) findViewById(R.id.forgetPasswordTextView);
		forgetPasswordView
				.setText(Html
						.fromHtml("<u>忘记密码？</u>"));
		forgetPasswordView.setOnClickListener(new LoginBackListener(this));

		// 输入框initialize
		userNameEdit = (EditTextClearView) findViewById(R.id.userNameEditText);
		// setFilters replaces any filters the field already had with this single one.
		userNameEdit.getEditText().setFilters(
				new InputFilter[] { new LoginChineseFilter(this) });
		// Prefilled with the last saved personal user id, the same key InitActivity reads for auto
		// login.
		userNameEdit.getEditText().setText(PreferenceStore.getInstance(activity).getString("userid_person"));
		
		passwordEdit = (EditTextClearView) findViewById(R.id.passwordEditText);
		passwordEdit.getEditText().setFilters(
				new InputFilter[] { new LoginNameInputFilter(this) });

		loginButton = (Button) findViewById(R.id.loginButton);
		registerButton = (Button) findViewById(R.id.registerButton);

		TitleNavBarView titleNav = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNav.setTitle("用户登录");
		titleNav.showCancelWithImage("取消",
				R.drawable.btn_text_2_3, new LoginCloseClickListener(this));
		titleNav.showOkWithImage("注册",
				R.drawable.btn_text_2_3, new OpenRegisterClickListener(this));
		// The title-bar register button set up just above is hidden at once, leaving only cancel
		// in the title bar.
		titleNav.setOkVisibility(View.GONE);
		// 登陆
		loginButton.setOnClickListener(new LoginClickListener(this));
		// 注册
		registerButton.setOnClickListener(new LoginRegisterClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			LoginActivity.this.finish();
			// Back is consumed; the screen finishes and AnimState receives a fixed-alpha enter and
			// a top-to-bottom exit animation.
			AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
			break;
		}
		default:
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
