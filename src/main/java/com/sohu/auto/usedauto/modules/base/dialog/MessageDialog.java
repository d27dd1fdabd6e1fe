/*
 * Shows a dialog with an optional title, a message, a description line and OK and cancel buttons.
 * The constructor hides the title, OK and cancel layouts. setMessage, setTitleText, setOkButton
 * and setCancelButton post Messages that MessageHandler applies on the constructing thread's
 * Looper, and that handling shows the matching layout again. A click on either button runs its
 * listener, if set, and then dismisses; the back key does the same as the cancel button.
 */
package com.sohu.auto.usedauto.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;
import com.sohu.auto.usedauto.common.DisplayUtils;

/**
 * 封装的对话框
 */
public final class MessageDialog extends Dialog implements View.OnClickListener {
	private Context context;
	/**
	 * Package-private so that MessageHandler can write to these views when it handles posted
	 * messages.
	 */
	TextView messageTextView;
	TextView descTextView;
	Button okButton;
	Button cancelButton;
	ImageView titleImageView;
	TextView titleTextView;
	LinearLayout titleLayout;
	LinearLayout okLayout;
	LinearLayout cancelLayout;
	private View.OnClickListener okListener;
	private View.OnClickListener cancelListener;
	/**
	 * The Handler uses the constructing thread's Looper, so that thread must have one.
	 */
	private Handler handler = new Handler(new MessageHandler(this));

	/** 定义常量：标题 */
	public static final int MSG_TITLE = 3;

	private MessageDialog(Context context) {
		super(context, R.style.CustomDialog);
		this.context = context;
		// getAttributes returns the window's attribute object, and show() later reads and
		// re-applies that same object. The y offset set here therefore goes out together with the
		// full-screen width.
		WindowManager.LayoutParams attrs = getWindow().getAttributes();
		attrs.y = DisplayUtils.dpToPx(context, -20);
		this.setContentView(R.layout.dialog_auto_location);
		okButton = (Button) this.findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
		cancelButton = (Button) this.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		messageTextView = (TextView) this.findViewById(R.id.messageTextView);
		descTextView = (TextView) this.findViewById(R.id.changeCityDescTextView);
		titleImageView = (ImageView) this.findViewById(R.id.titleImageView);
		titleTextView = (TextView) this.findViewById(R.id.titleTextView);
		titleLayout = (LinearLayout) this.findViewById(R.id.titleLayout);
		// The title and both button rows start hidden; each comes back only through its setter or
		// MessageHandler.
		titleLayout.setVisibility(View.GONE);

		okLayout = (LinearLayout) this.findViewById(R.id.okLinearLayout);
		okLayout.setVisibility(View.GONE);
		cancelLayout = (LinearLayout) this.findViewById(R.id.cancelLinearLayout);
		cancelLayout.setVisibility(View.GONE);
	}

	public static MessageDialog create(Context context) {
		return new MessageDialog(context);
	}

	public final MessageDialog setMessage(String message) {
		// what 0 is MessageHandler's message case; a null message leaves the text view empty.
		Message msg = handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putString("messageString", message);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	public final MessageDialog setOkButton(String okString,
			View.OnClickListener listener) {
		// Shows the row at once only when a listener is given; otherwise MessageHandler shows it
		// if okString is non-null.
		if (null != listener) {
			okListener = listener;
			if (okLayout.getVisibility() != View.VISIBLE) {
				okLayout.setVisibility(View.VISIBLE);
			}

		}
		Message msg = handler.obtainMessage(1);
		Bundle data = new Bundle();
		data.putString("okString", okString);
		data.putInt("imageId", -1);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	public final MessageDialog setTitleText(String value) {
		// MSG_TITLE is 3, MessageHandler's title case; a null value keeps the title text and does
		// not show titleLayout.
		Message msg = handler.obtainMessage(MessageDialog.MSG_TITLE);
		Bundle data = new Bundle();
		data.putString("titleString", value);
		data.putInt("titleImageId", -1);
		msg.setData(data);
		handler.sendMessage(msg);
		return this;
	}

	public final MessageDialog setCancelButton(String cancelString,
			View.OnClickListener listener) {
		if (null != listener) {
			cancelListener = listener;
			if (cancelLayout.getVisibility() != View.VISIBLE) {
				cancelLayout.setVisibility(View.VISIBLE);
			}

		}
		Message msg = handler.obtainMessage(2);
		Bundle data = new Bundle();
		data.putString("cancelString", cancelString);
		data.putInt("imageId", -1);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	@Override
	public final void onClick(View v) {

		switch (v.getId()) {
		case R.id.okButton:
			if (null != okListener) {
				okListener.onClick(v);
			}
			// Dismisses after the listener, so the listener still sees the dialog showing.
			MessageDialog.this.dismiss();
			break;

		case R.id.cancelButton:
			if (null != cancelListener) {
				cancelListener.onClick(v);
			}
			MessageDialog.this.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		switch (keyCode) {
		// No repeat check, so each back key-down, including auto-repeats, runs the cancel listener
		// and dismiss.
		case KeyEvent.KEYCODE_BACK:

			// 返回键等同于点击取消按钮
			if (null != cancelListener) {
				cancelListener.onClick(cancelButton);
			}
			MessageDialog.this.dismiss();
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public final void show() {
		try {
			super.show();
			// 对话框宽度设置为屏幕宽度
			WindowManager m = getWindow().getWindowManager();
			Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
			WindowManager.LayoutParams p = getWindow().getAttributes();
			// This runs only if super.show succeeded; a BadTokenException skips it.
			p.width = d.getWidth();
			getWindow().setAttributes(p);
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}

	}
}
