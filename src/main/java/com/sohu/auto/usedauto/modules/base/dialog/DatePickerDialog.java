/*
 * Shows a full-width DatePicker dialog at the bottom of the screen and reports the chosen year and
 * month through DateSelectListener. Button and title text are not set directly: setOkButton,
 * setCancelButton and setTitle pack strings into Messages that DatePickerHandler applies on the
 * constructing thread's Looper, so those changes land on a later pass of the message loop rather
 * than during the call. Dialogs made by create dismiss after OK, while the public byte constructor
 * sets mode 1 and keeps the dialog open. The cancel button and the back key run the cancel
 * listener, if set, and then dismiss.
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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sohu.auto.usedauto.R;

/**
 * 日期选择对话框
 */
public final class DatePickerDialog extends Dialog implements View.OnClickListener {
	private DatePicker datePicker; // 日期控件
	private Context context; // 上下文
	private DateSelectListener dateListener; // 日期监听器
	private View.OnClickListener cancelListener; // 取消事件监听器
	/**
	 * Bound to the Looper of the thread that builds the dialog, so construction needs a thread
	 * with a Looper; DatePickerHandler writes to the package-private views below.
	 */
	private Handler handler = new Handler(new DatePickerHandler(this)); // 消息处理
	/**
	 * Only the public constructor sets it to 1; any non-zero value keeps the dialog open after OK.
	 */
	private int mode = 0; // 为0时点击"确定"后关闭对话框

	/**
	 * Package-private so that DatePickerHandler can update them when it handles posted messages.
	 */
	Button okButton; // 确定按钮
	Button cancelButton; // 取消按钮
	ImageView titleIcon; // 标题图标
	TextView titleText; // 标题文字
	RelativeLayout titleLayout; // 标题显示控件
	LinearLayout okLayout; // "确定"按钮所在的布局控件
	LinearLayout cancelLayout; // "取消"按钮所在的布局控件

	/**
	 * 点击"确定"后关闭对话框的构造函数
	 * @param context 上下文
	 */
	private DatePickerDialog(Context context) {
		super(context, R.style.AnimationUpEnterDownExitDialog);
		initViews(context);
	}

	/**
	 * 点击"确定"后不关闭对话框的构造函数
	 * @param context 上下文
	 * @param dummy 仅用于区分两个构造函数
	 */
	public DatePickerDialog(Context context, byte dummy) {
		super(context, R.style.AnimationUpEnterDownExitDialog);
		mode = 1;
		initViews(context);
	}

	/**
	 * 构建一个日期选择对话框
	 * @param context 上下文
	 * @return 构建好的日期选择对话框
	 */
	public static DatePickerDialog create(Context context) {
		return new DatePickerDialog(context);
	}

	/**
	 * 初始化日期选择对话框
	 * @param context 上下文
	 */
	private void initViews(Context context) {
		// Kept for setTitle(int), which resolves the string resource through it.
		this.context = context;

		// 设置Dialog的位置(底部)
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);

		setContentView(R.layout.dialog_custom_date_picker);
		datePicker = (DatePicker) findViewById(R.id.datePicker);
		okButton = (Button) this.findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
		cancelButton = (Button) this.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);

		titleIcon = (ImageView) this.findViewById(R.id.title_icon);
		titleText = (TextView) this.findViewById(R.id.title);
		titleLayout = (RelativeLayout) this.findViewById(R.id.titleLayout);

		okLayout = (LinearLayout) this.findViewById(R.id.okLinearLayout);
		cancelLayout = (LinearLayout) this.findViewById(R.id.cancelLinearLayout);
	}

	/**
	 * 设置默认日期
	 * @param year 年
	 * @param month 月
	 * @param day 日
	 * @return 包含了默认日期的DatePickerDialog
	 */
	public final DatePickerDialog setDate(int year, int month, int day) {
		// With a null change listener, the date is read only when OK is pressed; month is
		// zero-based, as DatePicker uses it, e.g. 11 for December.
		datePicker.init(year, month, day, null);
		return this;
	}

	/**
	 * 设置"取消"按钮
	 * @param cancelString 按钮标题
	 * @param listener 按钮事件监听器
	 * @return 包含了"取消"按钮的DatePickerDialog
	 */
	public final DatePickerDialog setCancelButton(String cancelString, View.OnClickListener listener) {
		// The layout is shown at once only when a listener is given. With a null listener but
		// non-null text, DatePickerHandler still shows it once the message is handled; with both
		// null, it stays as the layout file left it.
		if (null != listener) {
			cancelListener = listener;
			if (cancelLayout.getVisibility() != View.VISIBLE) { // 当前是否隐藏？
				cancelLayout.setVisibility(View.VISIBLE); // 显示
			}

		}
		// what 2 selects the cancel case in DatePickerHandler, and imageId -1 tells it to leave
		// the button background alone.
		Message msg = handler.obtainMessage(2);
		Bundle data = new Bundle();
		data.putString("cancelString", cancelString);
		data.putInt("imageId", -1);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	/**
	 * 设置"确定"按钮
	 * @param okString 按钮标题
	 * @param listener 按钮事件监听器
	 * @return 包含了"确定"按钮的DatePickerDialog
	 */
	public final DatePickerDialog setOkButton(String okString, DateSelectListener listener) {
		if (null != listener) {
			dateListener = listener;
			if (okLayout.getVisibility() != View.VISIBLE) { // 当前是否隐藏？
				okLayout.setVisibility(View.VISIBLE); // 显示
			}
		}
		// what 1 selects the OK case in DatePickerHandler; -1 again skips the background change.
		Message msg = handler.obtainMessage(1);
		Bundle data = new Bundle();
		data.putString("okString", okString);
		data.putInt("imageId", -1);
		msg.setData(data);
		handler.sendMessage(msg);

		return this;
	}

	/**
	 * 点击按钮事件的Callback
	 * @param v 参与事件的View
	 */
	@Override
	public final void onClick(View v) {

		int imageViewId = v.getId();

		switch (imageViewId) {
			case R.id.okButton:
				datePicker.clearFocus(); // 只有调用这个函数，界面的日期才会被更新
				if (dateListener != null) {
					int year = datePicker.getYear();
					int month = datePicker.getMonth();
					datePicker.getDayOfMonth();
					// Only the year and the zero-based month are passed on; the day of the month
					// is not reported.
					dateListener.onDateSelected(year, month);
				}
				// mode 0 (from create) dismisses here; with mode 1, the caller must dismiss.
				if(mode == 0)
					DatePickerDialog.this.dismiss();
				break;

			case R.id.cancelButton:
				if (cancelListener != null) {
					cancelListener.onClick(v);
				}
				DatePickerDialog.this.dismiss();
				break;
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown runs for every key first; whatever happens below, this method returns
		// false.
		super.onKeyDown(keyCode, event);
		switch (keyCode) {
			// No repeat check, so every back key-down, including auto-repeats while the key is
			// held, runs the cancel listener and dismiss again.
			case KeyEvent.KEYCODE_BACK:

				// 返回键等同于点击取消按钮
				if (cancelListener != null) {
					cancelListener.onClick(cancelButton);
				}
				DatePickerDialog.this.dismiss();
				break;
			default:
				break;
		}
		return false;
	}

	@Override
	public final void setTitle(int stringId) {
		// Resolved through the context saved in initViews, then routed through the CharSequence
		// overload.
		setTitle(context.getString(stringId));
	}

	@Override
	public final void setTitle(CharSequence title) {
		// title must be non-null because toString is called on it. MSG_TITLE routes to
		// DatePickerHandler's title case, which sets the text and shows titleLayout; titleImageId
		// -1 leaves the icon unchanged.
		String titleString = title.toString();
		Message msg = handler.obtainMessage(MSG_TITLE);
		Bundle data = new Bundle();
		data.putString("titleString", titleString);
		data.putInt("titleImageId", -1);
		msg.setData(data);
		handler.sendMessage(msg);
	}

	/** 定义常量：标题 */
	public static final int MSG_TITLE = 3;

	/** 捕获 BadTokenException */
	@Override
	public final void show() {
		try {
			// If the window cannot be added, super.show throws BadTokenException, which is
			// printed, and the width step is skipped.
			super.show();

			// 对话框宽度设置为屏幕宽度
			WindowManager m = getWindow().getWindowManager();
			Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
			WindowManager.LayoutParams p = getWindow().getAttributes();
			p.width = d.getWidth();
			getWindow().setAttributes(p);
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}

}
