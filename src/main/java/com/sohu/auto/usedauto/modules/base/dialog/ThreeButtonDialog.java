/*
 * Shows a full-width dialog at the bottom of the screen with a message and up to three buttons
 * (single, OK and cancel), all hidden until they are configured. Setters store listeners and post
 * Messages to ThreeButtonHandler on the constructing thread's Looper, which fills in text and
 * backgrounds and shows each button's layout. A click on any button runs its listener, if set, and
 * then dismisses. disableCancel turns off Dialog's cancel paths and the back-key handling here,
 * but the three buttons still dismiss.
 */
package com.sohu.auto.usedauto.modules.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;

/**
 * 封装的Android平台的对话框控件，包含单独、确定和取消按钮
 */
public final class ThreeButtonDialog extends Dialog implements View.OnClickListener {
	private Context context;
	TextView messageTextView;
	Button singleButton;
	Button okButton;
	Button cancelButton;
	LinearLayout singleLayout;
	LinearLayout okLayout;
	LinearLayout cancelLayout;
	private View.OnClickListener singleListener;
	private View.OnClickListener okListener;
	private View.OnClickListener cancelListener;
	/**
	 * Bound to the Looper of the constructing thread, which must have one; ThreeButtonHandler
	 * writes to the package-private views above.
	 */
	private Handler handler = new Handler(new ThreeButtonHandler(this));
	/**
	 * Cleared only by disableCancel and read only by onKeyDown; it is separate from Dialog's own
	 * cancelable state.
	 */
	private boolean cancelable = true;

	/**
	 * style goes straight to Dialog: create passes AnimationUpEnterDownExitDialog and
	 * createWithStyle passes the caller's style, and both get bottom gravity and the same layout.
	 */
	private ThreeButtonDialog(Context context, int style) {
		super(context, style);
		this.context = context;
		// 设置Dialog的位置(底部)
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);

		this.setContentView(R.layout.dialog_custom_alert);
		singleButton = (Button) this.findViewById(R.id.singleButton);
		singleButton.setOnClickListener(this);
		okButton = (Button) this.findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
		cancelButton = (Button) this.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		messageTextView = (TextView) this.findViewById(R.id.messageTextView);

		singleLayout = (LinearLayout) this.findViewById(R.id.singleLayout);
		// All three rows start hidden, so a button appears only after its setter runs with a
		// listener or the handler receives non-null text or a real image id.
		singleLayout.setVisibility(View.GONE);
		okLayout = (LinearLayout) this.findViewById(R.id.okLinearLayout);
		okLayout.setVisibility(View.GONE);
		cancelLayout = (LinearLayout) this.findViewById(R.id.cancelLinearLayout);
		cancelLayout.setVisibility(View.GONE);
	}

	public static ThreeButtonDialog create(Context context) {
		return new ThreeButtonDialog(context, R.style.AnimationUpEnterDownExitDialog);
	}

	/**
	 * 自定义样式的构造函数
	 */
	public static ThreeButtonDialog createWithStyle(Context context, int style) {
		return new ThreeButtonDialog(context, style);
	}

	/**
	 * Blocks Dialog's own cancel paths and the back key handling in onKeyDown below.
	 */
	public final ThreeButtonDialog disableCancel() {
		ThreeButtonDialog.super.setCancelable(false);
		// The local flag is needed too, because onKeyDown below dismisses directly rather than
		// through Dialog's cancel.
		cancelable = false;
		return this;
	}

	public final ThreeButtonDialog setMessage(String message) {
		Message msg = handler.obtainMessage(0);
		Bundle data = new Bundle();
		data.putString("messageString", message);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	/**
	 * The only setter that forwards a caller's image id. -1 leaves the background alone; any other
	 * value becomes the background resource and shows singleLayout even when loudText is null.
	 */
	public final ThreeButtonDialog setSingleButton(String loudText, int imageId, View.OnClickListener listener) {
		if (null != listener) {
			singleListener = listener;
			if (singleLayout.getVisibility() != View.VISIBLE) {
				singleLayout.setVisibility(View.VISIBLE);
			}
		}
		// In this dialog's handler, what 3 is the single-button case, not a title as in the other
		// dialogs.
		Message msg = handler.obtainMessage(3);
		Bundle data = new Bundle();
		data.putString("singleString", loudText);
		data.putInt("imageId", imageId);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	public final ThreeButtonDialog setOkButton(String okString, View.OnClickListener listener) {
		if (null != listener) {
			okListener = listener;
			if (okLayout.getVisibility() != View.VISIBLE) {
				okLayout.setVisibility(View.VISIBLE);
			}
		}
		// what 1 is the OK case; imageId -1 keeps the button background.
		Message msg = handler.obtainMessage(1);
		Bundle data = new Bundle();
		data.putString("okString", okString);
		data.putInt("imageId", -1);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	public final ThreeButtonDialog setCancelButton(String cancelString, View.OnClickListener listener) {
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
			// All three branches dismiss after the listener, whatever cancelable says, so
			// disableCancel does not stop the cancel button from closing the dialog.
			ThreeButtonDialog.this.dismiss();
			break;
		case R.id.cancelButton:
			if (null != cancelListener) {
				cancelListener.onClick(v);
			}
			ThreeButtonDialog.this.dismiss();
			break;
		case R.id.singleButton:
			if (null != singleListener) {
				singleListener.onClick(v);
			}
			ThreeButtonDialog.this.dismiss();
			break;
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// On the first back key down, the cancel listener is called with cancelButton and the
		// dialog is dismissed, unless disableCancel() was called. The method returns false.
		super.onKeyDown(keyCode, event);
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// getRepeatCount() above 0 marks auto-repeat key-downs while the key is held, e.g. the
			// second and later events, which are skipped.
			if (!cancelable || event.getRepeatCount() != 0) {
				break;
			}
			// 返回键等同于点击取消按钮
			if (null != cancelListener) {
				cancelListener.onClick(cancelButton);

			}
			ThreeButtonDialog.this.dismiss();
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
			p.width = d.getWidth();
			// This runs only when super.show succeeded; a BadTokenException is printed and skips
			// the width change.
			getWindow().setAttributes(p);
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}

	}
}
