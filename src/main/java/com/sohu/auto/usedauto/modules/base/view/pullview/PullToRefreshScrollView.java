/*
 * Pull-to-refresh scroll view that keeps the base class's separate header and footer labels. It
 * counts as at the top with no scroll offset, and as at the bottom when its visible bottom reaches
 * the end of its child.
 */
package com.sohu.auto.usedauto.modules.base.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * 可拉动刷新的滚动视图
 */
public class PullToRefreshScrollView extends PullToRefreshBase {

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		return new ScrollView(context);
	}

	@Override
	protected boolean isAtTop() {
		return refreshableView.getScrollY() == 0;
	}

	@Override
	protected boolean isAtBottom() {
		ScrollView scroll = (ScrollView) refreshableView;
		// With no child it counts as being at the bottom. For example, a height of 800 at scroll
		// 1200 over a 2000-tall child reaches 2000, so it is at the bottom.
		return scroll.getChildCount() == 0 || scroll.getScrollY() + scroll.getHeight() >= scroll.getChildAt(0).getHeight();
	}
}
