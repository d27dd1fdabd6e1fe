/*
 * Phone registration screen with two password fields, a register button handled by
 * RegisterClickListener and a cancel button in the title bar. RegisterClickListener puts
 * validation errors in errorMessage. It also launches the SMS composer with request code 0, whose
 * result comes back to onActivityResult.
 */
package com.sohu.auto.usedauto.modules.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class RegisterActivity extends BaseActivity {
	// 注册按钮
	private Button registerButton;
	EditTextClearView passwordEdit, againPasswordEdit;
	/**
	 * Set by RegisterClickListener just before it shows the error dialog.
	 */
	String errorMessage;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the SMS composer started by RegisterClickListener; the outcome is only
		// printed, and any other code or result is ignored.
		switch (requestCode) {
		case 0:
			switch (resultCode) {
			case RESULT_OK:
				System.out.println("1111111111111111111");
				break;
			case RESULT_CANCELED:
				System.out.println("222222222222222222222");
				break;
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置为无title

		setContentView(R.layout.activity_register);

		final Context context = this.activity;
	
		passwordEdit = (EditTextClearView) findViewById(R.id.passwordEditText);
		// The two fields get different filters: RegisterChineseFilter here and ChineseCharFilter
		// on the confirmation field.
		passwordEdit.getEditText().setFilters(
				new InputFilter[] { new RegisterChineseFilter(this) });
		
		againPasswordEdit = (EditTextClearView) findViewById(R.id.againPasswordEditText);
		againPasswordEdit.getEditText().setFilters(
				new InputFilter[] { new ChineseCharFilter(this) });
		
		registerButton = (Button)findViewById(R.id.phoneRegisterButton);
		registerButton.setOnClickListener(new RegisterClickListener(this));
		
		TitleNavBarView titleNav = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleNav.setTitle("手机号快速注册");
		titleNav.showCancelWithImage("取消",
				R.drawable.btn_text_2_3, new RegisterCancelListener(this));
		titleNav.setOkVisibility(View.GONE);
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		switch (keyCode) {
		// Back is consumed and leaves the same way as the cancel button, finishing with the exit
		// transition.
		case KeyEvent.KEYCODE_BACK: {
			finish();
			ActivityTransitions.overrideExit(this);
			break;
		}
		default:
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

}
