/*
 * Collects user feedback. onClickSubmit validates the suggestion text and the optional phone
 * number and reports problems as toasts through the handler. When the input is valid it sends a
 * FeedbackRequest, whose FeedbackSubmitCallback thanks the user and closes the screen. The flag
 * extra set by the opener decides which animation exitWithAnimation plays. The back key, the
 * cancel button and a successful submit all leave through that method.
 */
package com.sohu.auto.usedauto.modules.more;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.ValidateUtils;
import com.sohu.auto.usedauto.modules.base.BaseActivity;
import com.sohu.auto.usedauto.modules.base.animation.ActivityTransitions;
import com.sohu.auto.usedauto.modules.base.animation.AnimState;
import com.sohu.auto.usedauto.modules.base.view.TitleNavBarView;
import com.sohu.auto.usedauto.article.FeedbackRequest;

public class SuggestionActivity extends BaseActivity {
	private EditText suggestionEditText;

	private EditText contactWayEditText;

	/**
	 * Read from the intent in onCreate; values other than 0 or 1 finish with no custom animation.
	 */
	private int flag = 0;

	Handler handler = new Handler(new SuggestionMessageCallback(this));

	final void exitWithAnimation() {
		finish();
		// Flag 1 stores a fixed-then-top-to-bottom exit pair in AnimState, while flag 0 applies
		// ActivityTransitions.overrideExit right after finish.
		if (1 == flag) {
			AnimState.set(R.anim.activity_alpha_fixed, R.anim.activity_top_bottom_exit_anim_translate);
		} else if (0 == flag) {
			ActivityTransitions.overrideExit(this);
		}
	}

	/**
	 * The checks run in order and stop at the first failure: empty text, then fewer than 20
	 * characters, then a non-empty contact that ValidateUtils.isMobile rejects. An empty contact
	 * passes. Example: 15 characters with no contact shows the length message, while 25 characters
	 * with no contact is sent.
	 */
	public void onClickSubmit(View view) {
		Message message = null;
		if (suggestionEditText.getText().toString().equals("")) {
			message = handler.obtainMessage(0, getStringById(R.string.suggest_content_no_null));
			handler.sendMessage(message);
		} else if (suggestionEditText.getText().toString().length() < 20) {
			message = handler.obtainMessage(0, "反馈内容要不少于20个汉字");
			handler.sendMessage(message);
		} else if (!contactWayEditText.getText().toString().equals("")
				&& !ValidateUtils.isMobile(contactWayEditText.getText().toString())) {
			message = handler.obtainMessage(0, "手机号格式不正确");
			handler.sendMessage(message);
		} else {
			RequestManager.getInstance().send(
					new FeedbackRequest(this, suggestionEditText.getText().toString(), contactWayEditText.getText()
							.toString(), RequestManager.getInstance().getUsername()), new FeedbackSubmitCallback(this));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_suggestion);
		getBaseContext();
		flag = getIntent().getIntExtra("flag", 0);
		suggestionEditText = (EditText) findViewById(R.id.suggestionEditText);
		suggestionEditText.requestFocus();
		contactWayEditText = (EditText) findViewById(R.id.contactWayEditText);
		// Setup title bar
		TitleNavBarView titleView = (TitleNavBarView) findViewById(R.id.titleNavBarView);
		titleView.setTitle("意见反馈");
		titleView.showCancelWithImage("取消", R.drawable.btn_text_2_3, new SuggestionCancelClickListener(this));
		titleView.setOkVisibility(View.INVISIBLE);
		// Message 1 is handled after onCreate returns; SuggestionMessageCallback then toggles the
		// soft keyboard for the field focused above.
		handler.sendEmptyMessage(1);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and routed through exitWithAnimation so it plays the same exit as
		// cancel; other keys keep the default handling.
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitWithAnimation();
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public void onPause() {
		super.onPause();

	}
	
	@Override
	public void onResume() {
		super.onResume();

	}
}
