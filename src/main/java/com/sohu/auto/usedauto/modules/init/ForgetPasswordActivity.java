/*
 * Password-reset screen that sets up the new-password field with ForgetPasswordInputFilter, a
 * title bar with a cancel button, and an SMS button handled by SendSmsClickListener. Its handler
 * passes messages to ForgetPasswordCallback. closeAndExit finishes the screen with the exit
 * transition and serves the back key.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.view.EditTextClearView;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;

public class ForgetPasswordActivity extends BaseActivity{
	private Button phoneMessageButton;
	/**
	 * Message 0 on this handler shows the empty-password dialog.
	 */
	Handler handler = new Handler(new ForgetPasswordCallback(this));
	EditTextClearView newPasswordEdit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.activity_forget_password);
		
		final Context context = this.activity;
		
		phoneMessageButton = (Button)findViewById(R.id.phoneMessageButton);
		
		newPasswordEdit = (EditTextClearView) findViewById(R.id.edt_newpwd);
		newPasswordEdit.getEditText().setFilters(new InputFilter[] { new ForgetPasswordInputFilter(this) });

		TitleNavBarView titleNav = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNav.setTitle("忘记密码");
		titleNav.showCancelWithImage("取消", R.drawable.btn_text_2_3, new ForgetPasswordClickListener(this));
		// The OK button is hidden, so the title bar offers cancel but no OK.
		titleNav.setOkVisibility(View.GONE);
		
		phoneMessageButton.setOnClickListener(new SendSmsClickListener(this));
	}
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Finish and exit transition kept together in one place; the back key leaves through here.
	 */
	final void closeAndExit() {
		finish();
		ActivityTransitions.overrideExit(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		switch (keyCode) {
		// Back is consumed by returning true and closes through closeAndExit instead of the
		// default back handling; other keys go to the superclass.
		case KeyEvent.KEYCODE_BACK: {
			closeAndExit();
			break;
		}
		default:
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	
}
}
