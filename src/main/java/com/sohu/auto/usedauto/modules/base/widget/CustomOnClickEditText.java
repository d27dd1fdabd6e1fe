/*
 * An EditText used as a tap target rather than a text field. Its input type is null and its cursor
 * is hidden, the soft keyboard is hidden on every focus change, and every key except Back is
 * swallowed. Taps reach clickListener through the EditTextTouchListener that init installs.
 */
package com.sohu.auto.usedauto.modules.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class CustomOnClickEditText extends EditText {

	private Context context;

	public CustomOnClickEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CustomOnClickEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Both constructors call this. It keeps the context so onFocusChanged can look up the input
	 * method service.
	 */
	private void init(Context context) {
		this.context = context;
		setInputType(InputType.TYPE_NULL);
		setFocusable(true);
		setCursorVisible(false);
		setFocusableInTouchMode(true);
		setOnTouchListener(new EditTextTouchListener(this));
	}

	//点击事件监听器
	View.OnClickListener clickListener;

	//重写焦点改变事件，隐藏输入法
	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		final InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(getWindowToken(), 0); // 隐藏输入法
		setFocusable(true);
	}

	//返回键不处理，其余按键均消费掉
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true marks every other key as handled, so no character or arrow key acts on
		// the field. Back returns false and goes on to normal handling.
		return keyCode != KeyEvent.KEYCODE_BACK;
	}
}
