/*
 * A TextView that always reports itself as focused and ignores focus changes, so its text keeps
 * the marquee running even while another view holds focus.
 */
package com.sohu.auto.usedauto.modules.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

//自定义跑马灯 TextView
public class CustomMarqueeTextView extends TextView {

	//构造函数
	public CustomMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	//构造函数
	public CustomMarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Left empty, so focus changes are never passed on to TextView; this goes with isFocused
	 * always returning true.
	 */
	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		
	}

	//始终视为已获取焦点，使跑马灯持续滚动
	@Override
	public boolean isFocused() {
		return true;
	}
}
