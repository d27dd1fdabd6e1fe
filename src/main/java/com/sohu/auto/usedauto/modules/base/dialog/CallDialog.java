/*
 * Shows a dialog pinned to the bottom of the screen and stretched to full width, offering to dial
 * one phone number. A caller builds it with create or createDefault, chains setPhoneNumber or
 * setPhoneNumberWithListener, setTips and setCallListener, and then calls show. Any click on
 * either button cancels the dialog; on the call button the listener runs first, so it sees the
 * dialog still open.
 */
package com.sohu.auto.usedauto.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.modules.base.click.DebouncedOnClickListener;

/**
 * 拨打电话对话框
 */
public final class CallDialog extends Dialog implements View.OnClickListener {
	private TextView phoneNumberTextView;
	private TextView tipsTextView;
	/**
	 * Optional; while it is null the call button only closes the dialog.
	 */
	private DebouncedOnClickListener callListener;
	private Button callButton;
	private Button cancelButton;

	/**
	 * 默认构造函数
	 * 
	 * @param context
	 */
	private CallDialog(Context context) {
		super(context, R.style.AnimationUpEnterDownExitDialog);
		// 设置Dialog的位置(底部)
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		this.setContentView(R.layout.dialog_call);
		phoneNumberTextView = (TextView) this.findViewById(R.id.phoneNumberTextView);
		tipsTextView = (TextView) this.findViewById(R.id.TipsTextView);

		callButton = (Button) this.findViewById(R.id.callButton);
		callButton.setOnClickListener(this);

		cancelButton = (Button) this.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
	}

	public static CallDialog create(Context context) {
		return new CallDialog(context);
	}
	
	/**
	 * Builds exactly the same dialog as create; no extra defaults are applied here.
	 */
	public static CallDialog createDefault(Context context) {
		return new CallDialog(context);

	}

	public final CallDialog setCallListener(DebouncedOnClickListener listener) {
		callListener = listener;
		return this;
	}

	public final CallDialog setPhoneNumber(String phoneNum) {
		// A null or empty number leaves the layout's texts untouched. Otherwise a number beginning
		// with "400" gets the free-call button and tip wording, and any other prefix gets the
		// ordinary wording; in both cases the number itself goes into phoneNumberTextView.
		if (null != phoneNum && !phoneNum.equals("")) {
			if (phoneNum.startsWith("400")) {
				callButton.setText("免费拨打");
				tipsTextView.setText("您将拨打免费电话：");
			} else {
				callButton.setText("拨打电话");
				tipsTextView.setText("您将拨打电话：");
			}
			phoneNumberTextView.setText(phoneNum);
		}
		return this;
	}

	/**
	 * Unlike setPhoneNumber, this writes the number onto the call button and leaves the tip and
	 * number views alone; a null listener here replaces any listener set earlier.
	 */
	public final CallDialog setPhoneNumberWithListener(String phoneNum, DebouncedOnClickListener listener) {
		if (null != phoneNum) {
			callButton.setText(phoneNum);
		}
		callListener = listener;
		return this;
	}

	public final CallDialog setTips(String tips) {
		tipsTextView.setText(tips);
		return this;
	}

	@Override
	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.callButton:
			if (callListener != null) {
				callListener.onDebouncedClick();
			}
			break;
		default:
			break;
		}

		// Runs for both buttons after the listener; cancel also notifies the Dialog's
		// OnCancelListener, if one is set, before dismissing.
		CallDialog.this.cancel();
	}

	@Override
	public final void show() {
		try {
			super.show();
			// 对话框宽度设置为屏幕宽度
			WindowManager m = getWindow().getWindowManager();
			Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
			WindowManager.LayoutParams p = getWindow().getAttributes();
			// The width is set after super.show() so that it applies to the window that was just
			// added; a BadTokenException from show also skips this step, because both sit in the
			// same try.
			p.width = d.getWidth();
			getWindow().setAttributes(p);
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}

	}

}
